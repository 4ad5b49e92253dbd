/*
 * Registers contentInsetStart as an int property on a PropertyMapper and returns the id it
 * assigns.
 */
package app.inspector2;

import android.view.inspector.PropertyMapper;

public final class ContentInsetStartMapper {

    public static int mapContentInsetStart(PropertyMapper mapper, int b) {
        return mapper.mapInt("contentInsetStart", b);
    }
}
