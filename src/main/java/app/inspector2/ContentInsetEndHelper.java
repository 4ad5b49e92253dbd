/*
 * Registers contentInsetEnd as an int property on a PropertyMapper and returns its id, and sets a
 * HardwareRenderer frame request to wait for present, returning that same request.
 */
package app.inspector2;

import android.graphics.HardwareRenderer;
import android.view.inspector.PropertyMapper;

public final class ContentInsetEndHelper {

    public static int mapContentInsetEnd(PropertyMapper mapper, int b) {
        return mapper.mapInt("contentInsetEnd", b);
    }

    public static HardwareRenderer.FrameRenderRequest enableWaitForPresent(HardwareRenderer.FrameRenderRequest req) {
        return req.setWaitForPresent(true);
    }
}
