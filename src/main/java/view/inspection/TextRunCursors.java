/*
 * Finds the text-run cursor before offset, with the context spanning 0 to start read left to
 * right.
 */
package view.inspection;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextRunCursors {
    public static int findPreviousTextRunCursor(TextPaint paint, CharSequence text, int start, int offset) {
        return paint.getTextRunCursor(text, 0, start, false, offset, Paint.CURSOR_BEFORE);    }
}
