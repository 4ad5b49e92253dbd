/*
 * Static helper that registers the subtitle object property with a view inspector mapper under the
 * given id.
 */
package app.task;

import android.view.inspector.PropertyMapper;

public final class SubtitleMapperUtil {
    public static int mapSubtitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("subtitle", i);
    }
}
