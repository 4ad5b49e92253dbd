/*
 * Registers collapseIcon as an object property on a view inspector PropertyMapper and returns its
 * id.
 */
package app.inspector2;

import android.view.inspector.PropertyMapper;

public final class CollapseIconMapper {

    public static int mapCollapseIcon(PropertyMapper mapper, int b) {
        return mapper.mapObject("collapseIcon", b);
    }
}
