/*
 * Registers "splitTrack" as a boolean property and returns its property id; a second helper sets a
 * RenderNode's Z-axis rotation.
 */
package view.inspection;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class SplitTrackMapper {

    public static int mapSplitTrack(PropertyMapper mapper, int splitTrack) {
        return mapper.mapBoolean("splitTrack", splitTrack);
    }
    public static void setRenderNodeRotationZ(RenderNode target, float z) {
        target.setRotationZ(z);
    }
}
