/*
 * Registers "trackTintMode" as an object property and returns its property id; a second helper
 * sets a RenderNode's elevation.
 */
package view.inspection;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class TrackTintModeMapper {
    
    public static int mapTrackTintMode(PropertyMapper mapper, int mode) {
        return mapper.mapObject("trackTintMode", mode);
    }

    public static void setRenderNodeElevation(RenderNode target, float elevation) {
        target.setElevation(elevation);
    }
}
