/*
 * Registers "dividerPadding" as an int property with a PropertyMapper and returns its property id;
 * a second helper sets a RenderNode's alpha.
 */
package view.inspection;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class DividerPaddingMapper {
    public static int mapDividerPadding(PropertyMapper mapper, int padding) {
        return mapper.mapInt("dividerPadding", padding);
    }
        public static void setRenderNodeAlpha(RenderNode target, float alpha) {
        target.setAlpha(alpha);
    }
}
