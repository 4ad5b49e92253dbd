/*
 * Registers "textOn" as an object property under the platform textOn attribute and returns its
 * property id; a second helper sets a RenderNode's ambient shadow color.
 */
package view.inspection;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

 public final class TextOnMapper {
    public static int mapTextOn(PropertyMapper mapper) {
        return mapper.mapObject("textOn", android.R.attr.textOn);
    }
    public static void setRenderNodeAmbientShadowColor(RenderNode target, int color) {
        target.setAmbientShadowColor(color);
    }
}
