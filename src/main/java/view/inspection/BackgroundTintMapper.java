/*
 * Registers "backgroundTint" as an object property under the given attribute id and returns the
 * property id the mapper assigns.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

public final class BackgroundTintMapper {
    public static int mapBackgroundTint(PropertyMapper mapper, int backgroundTint) {
        return mapper.mapObject("backgroundTint", backgroundTint);
    }
}
