/*
 * Static helpers that register the contentInsetRight int property with a view inspector mapper and
 * wrap a hardware buffer as a Bitmap.
 */
package app.task;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.view.inspector.PropertyMapper;

public final class BitmapUtil {
    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetRight", i);
    }

    public static Bitmap toBitmap(HardwareBuffer hardwareBuffer) {
        return Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
    }
}
