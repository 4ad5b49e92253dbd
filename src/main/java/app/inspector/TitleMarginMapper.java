/*
 * Registers an int property named titleMarginTop with a view inspector PropertyMapper and returns
 * the id it assigns.
 */
package app.inspector;

import android.view.inspector.PropertyMapper;

public final class TitleMarginMapper {
    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginTop", i);
    }
}
