/*
 * Static wrappers: one registers the thumbTextPadding int property under the given attribute id
 * and returns the mapped id, the other sets a render node's X pivot.
 */
package app.dispatch;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderPivotHelper {

    public static int mapThumbPadding(PropertyMapper propertyMapper,
                                      int id) {
        return propertyMapper.mapInt("thumbTextPadding", id);
    }

    public static void setRenderPivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }
}
