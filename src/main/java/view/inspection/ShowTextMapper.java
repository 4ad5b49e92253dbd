/*
 * Registers "showText" as a boolean property and returns its property id; a second helper sets a
 * RenderNode's Y-axis rotation.
 */
package view.inspection;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ShowTextMapper {
    
    public static int mapShowText(PropertyMapper mapper, int showText) {
        return mapper.mapBoolean("showText", showText);
    }

        public static void setRenderNodeRotationY(RenderNode target, float y) {
        target.setRotationY(y);
    }
}
