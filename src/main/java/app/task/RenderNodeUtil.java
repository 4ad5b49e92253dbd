/*
 * Static helpers that register the thumb object property with a view inspector mapper and set a
 * RenderNode's horizontal translation.
 */
package app.task;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodeUtil {
    public static int mapThumb(PropertyMapper propertyMapper) {
        // The attribute id is fixed to the platform thumb attribute instead of being passed in as
        // the other mapper helpers do.
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }
}
