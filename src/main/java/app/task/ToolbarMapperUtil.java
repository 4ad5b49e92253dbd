/*
 * Static helper that registers the contentInsetStartWithNavigation int property with a view
 * inspector mapper and returns its id.
 */
package app.task;

import android.view.inspector.PropertyMapper;

public final class ToolbarMapperUtil {
    public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", i);
    }
}
