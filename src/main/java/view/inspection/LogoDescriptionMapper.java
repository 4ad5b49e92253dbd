/*
 * Registers "logoDescription" as an object property under the given attribute id and returns the
 * mapper's property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

public final class LogoDescriptionMapper {
    public static int mapLogoDescription(PropertyMapper mapper, int description) {
        return mapper.mapObject("logoDescription", description);
    }
}
