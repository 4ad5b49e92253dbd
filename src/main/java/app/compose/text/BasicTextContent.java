/*
 * Captures all fourteen arguments of a BasicTextKt.c call so the call can be replayed later as a
 * Function2 that takes a Composer and an Integer. The constructor only stores values. invoke casts
 * its two arguments and forwards every stored field, with those two appended last. Because every
 * field is final, each replay passes the same text, style, callbacks and flags; only the composer
 * and the trailing integer can differ between calls.
 */
package app.compose.text;

import functions.Function1;
import functions.Function2;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

public final class BasicTextContent implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final ColorProducer color;
    public final TextAutoSize autoSize;
    /**
     * changed, changed1 and defaultFlags are handed to BasicTextKt.c as they are; nothing here
     * reads or alters their bits.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public BasicTextContent(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, ColorProducer color, TextAutoSize autoSize, int changed, int changed1, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.color = color;
        this.autoSize = autoSize;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException when the second argument is null, and the cast
        // throws ClassCastException when it is not an Integer.
        int intValue = (Integer) changedArg;
        // Positions must stay aligned with BasicTextKt.c: overflow, maxLines and minLines are all
        // int, so swapping two of them would still compile but would pass the wrong values.
        return BasicTextKt.c(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.color, this.autoSize, this.changed, this.changed1, this.defaultFlags, composer, intValue);
    }
}
