/*
 * Static wrappers: one registers the textOff object property with a property mapper and returns
 * the assigned id, the other resets a render node's pivot.
 */
package app.dispatch;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class InspectorHelper {

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static void resetRenderPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }
}
