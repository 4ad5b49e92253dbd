/*
 * Registers "backgroundTintMode" as an object property under the given attribute id and returns
 * the mapper's property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

 public final class BackgroundTintModeMapper {
    
    public static int mapBackgroundTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("backgroundTintMode", id);
    }
}
