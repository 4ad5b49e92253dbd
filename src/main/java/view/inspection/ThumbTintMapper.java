/*
 * Registers "thumbTint" as an object property and returns its property id; a second helper sets a
 * RenderNode's pivot Y.
 */
package view.inspection;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ThumbTintMapper {
    public static int mapThumbTint(PropertyMapper mapper, int tint) {
        return mapper.mapObject("thumbTint", tint);
    }
    public static void setRenderNodePivotY(RenderNode target, float y) {
        target.setPivotY(y);
    }
}
