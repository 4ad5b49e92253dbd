/*
 * Registers "queryHint" as an object property and returns its property id; a second helper
 * configures a RenderNode's compositing layer.
 */
package view.inspection;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class QueryHintMapper {
    public static int mapQueryHint(PropertyMapper mapper, int id) {
        return mapper.mapObject("queryHint", id);
    }

       /**
        * The layer flag is always false here, so only paint varies between calls.
        */
       public static void setRenderNodeCompositingLayer(RenderNode target, Paint paint) {
        target.setUseCompositingLayer(false, paint);
    }
}
