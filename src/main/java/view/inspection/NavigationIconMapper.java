/*
 * Registers "navigationIcon" as an object property and returns the mapper's property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

 public final class NavigationIconMapper {

    public static int mapNavigationIcon(PropertyMapper mapper, int id) {
        return mapper.mapObject("navigationIcon", id);
    }
}
