/*
 * Registers "navigationContentDescription" as an object property with a PropertyMapper under the
 * given attribute id, returning the assigned property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

public final class NavigationContentDescriptionMapper {
    public static int mapNavigationContentDescription(PropertyMapper mapper, int description) {
        return mapper.mapObject("navigationContentDescription", description);
    }
}
