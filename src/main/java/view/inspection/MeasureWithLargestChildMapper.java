/*
 * Registers "measureWithLargestChild" as a boolean property with a PropertyMapper under the given
 * attribute id, returning the assigned property id.
 */
package view.inspection;

import android.view.inspector.PropertyMapper;

 public final class MeasureWithLargestChildMapper {
    public static int mapMeasureWithLargestChild(PropertyMapper mapper, int measureWithLargest) {
        return mapper.mapBoolean("measureWithLargestChild", measureWithLargest);
    }
}
