/*
 * Registers "showDividers" as an int flag property and returns its property id; a second helper
 * sets a RenderNode's outline.
 */
package view.inspection;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class ShowDividersMapper {
    /**
     * The int goes to the mapper as the attribute id, and dividerModeToName turns a flag value
     * into its set of names for the inspector.
     */
    public static int mapShowDividers(PropertyMapper mapper, int dividerMode, IntFunction dividerModeToName) {
        return mapper.mapIntFlag("showDividers", dividerMode, dividerModeToName);
    }
        public static void setRenderNodeOutline(RenderNode target, Outline outline) {
        target.setOutline(outline);
    }
}
