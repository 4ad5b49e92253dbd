/*
 * Registers "popupTheme" as a resource-id property and returns the mapper's property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

 public final class PopupThemeMapper {
    public static int mapPopupTheme(PropertyMapper mapper, int id) {
        return mapper.mapResourceId("popupTheme", id);
    }
}
