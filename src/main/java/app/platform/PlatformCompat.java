/*
 * Thin static forwards to platform APIs for property mapping, accessibility touch delegates, trace
 * counters and render node scaling.
 */
package app.platform;

import android.graphics.RenderNode;
import android.os.Trace;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import java.util.Map;

public final class PlatformCompat {
    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int i2) {
        // Registers i2 as the attribute id of the boolean property and returns the property id the
        // mapper assigns.
        return propertyMapper.mapBoolean("iconifiedByDefault", i2);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void setTraceCounter(long j2, String str) {
        // The arguments reach Trace.setCounter in the opposite order: name first, then value.
        Trace.setCounter(str, j2);
    }

    public static void setScaleY(RenderNode renderNode, float f2) {
        renderNode.setScaleY(f2);
    }
}
