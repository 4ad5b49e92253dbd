/*
 * Gathers three unrelated helpers: a forward text-cursor lookup, registration of "baselineAligned"
 * as a boolean property, and a horizontal RenderNode offset.
 */
package view.inspection;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.inspector.PropertyMapper;

public final class TextRunCursorUtils {
    public static int findTextRunCursor(TextPaint paint, CharSequence text, int start, int offset) {
        // start serves as the context end, so the context spans 0 to start, read left to right,
        // and the result is the cursor position after offset.
        return paint.getTextRunCursor(text, 0, start, false, offset, Paint.CURSOR_AFTER);}
        public static int mapBaselineAligned(PropertyMapper mapper) {
            return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
        }
           public static void offsetRenderNodeLeftAndRight(RenderNode target, int offset) {
        target.offsetLeftAndRight(offset);
    }
}
