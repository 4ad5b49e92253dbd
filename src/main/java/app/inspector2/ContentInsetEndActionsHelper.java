/*
 * Registers contentInsetEndWithActions as an int property on a PropertyMapper and returns its id,
 * and passes syncAndDraw on to a HardwareRenderer frame request.
 */
package app.inspector2;

import android.graphics.HardwareRenderer;
import android.view.inspector.PropertyMapper;

public final class ContentInsetEndActionsHelper {

    public static int mapContentInsetEndWithActions(PropertyMapper mapper, int b) {
        return mapper.mapInt("contentInsetEndWithActions", b);
    }

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest req) {
        req.syncAndDraw();
    }
}
