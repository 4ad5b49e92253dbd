/*
 * Registers "collapseContentDescription" as an object property with a PropertyMapper under the
 * given attribute id, returning the assigned property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

public final class CollapseContentDescriptionMapper {
    public static int mapCollapseContentDescription(PropertyMapper mapper, int description) {
        return mapper.mapObject("collapseContentDescription", description);
    }
}
