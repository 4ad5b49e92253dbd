/*
 * Registers "menu" as an object property and returns the mapper's property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

public final class MenuMapper {
    
    public static int mapMenu(PropertyMapper mapper, int menu) {
        return mapper.mapObject("menu", menu);
    }
}
