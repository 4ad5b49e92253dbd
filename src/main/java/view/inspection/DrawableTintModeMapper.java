/*
 * Registers "drawableTintMode" as an object property under the given attribute id and returns the
 * mapper's property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

 public final class DrawableTintModeMapper {
    public static int mapDrawableTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("drawableTintMode", id);
    }
}
