/*
 * Registers titleMarginStart as an int property on a PropertyMapper and returns its id, and builds
 * a new HardwareRenderer on each call.
 */
package app.inspector2;

import android.graphics.HardwareRenderer;
import android.view.inspector.PropertyMapper;

public final class ToolbarHelper {

    public static int mapTitleMarginStart(PropertyMapper mapper, int b) {
        return mapper.mapInt("titleMarginStart", b);
    }

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }
}
