/*
 * Static helpers that register the logo object property with a view inspector mapper and create a
 * new RenderNode named BlurEffect.
 */
package app.task;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodeFactory {
    public static int mapLogo(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("logo", i);
    }

    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }
}
