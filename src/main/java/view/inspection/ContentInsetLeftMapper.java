/*
 * Registers "contentInsetLeft" as an int property under the given attribute id and returns the
 * mapper's property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

 public final class ContentInsetLeftMapper {
    
    public static int mapContentInsetLeft(PropertyMapper mapper, int insetLeft) {
        return mapper.mapInt("contentInsetLeft", insetLeft);
    }
}
