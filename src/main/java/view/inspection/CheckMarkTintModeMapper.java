/*
 * Registers "checkMarkTintMode" as an object property under the given attribute id and returns the
 * mapper's property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

public final class CheckMarkTintModeMapper {
    public static int mapCheckMarkTintMode(PropertyMapper mapper, int mode) {
        return mapper.mapObject("checkMarkTintMode", mode);
    }
}
