/*
 * Registers "drawableTint" as an object property under the given attribute id, returning the
 * mapper's property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

 public final class DrawableTintMapper {
    public static int mapDrawableTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("drawableTint", id);
    }
}
