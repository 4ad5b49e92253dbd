/*
 * Records the arguments of one AnnotatedString text call so the Compose runtime can replay it.
 * invoke forwards the stored values, with the Composer from its first argument, to
 * TextLayout.annotatedText. Unlike StringTextComposable, the order here is fontSize, fontWeight,
 * letterSpacing, then lineHeight. The fields, the constructor and the forwarded call all follow
 * this order, so a swapped long would still compile but land in the wrong slot.
 */
package app.components;

import Ab.H_2;

import Pb.p;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class StyledTextComposable implements p {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final int alignment;
    /**
     * color, fontSize, letterSpacing and lineHeight are all plain longs, so the compiler cannot
     * catch them being passed in the wrong order.
     */
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final long lineHeight;
    public final FontFamily fontFamily;
    public final int overflow;
    public final int maxLines;
    public final int minLines;
    public final int changed;
    public final int defaults;

    public StyledTextComposable(AnnotatedString text, Modifier modifier, TextStyle style, int alignment, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, FontFamily fontFamily, int overflow, int maxLines, int minLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.alignment = alignment;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AnnotatedString annotatedString = this.text;
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.style;
        int alignment = this.alignment;
        long color = this.color;
        long fontSize = this.fontSize;
        FontWeight fontWeight = this.fontWeight;
        long letterSpacing = this.letterSpacing;
        long lineHeight = this.lineHeight;
        FontFamily fontFamily = this.fontFamily;
        int overflow = this.overflow;
        int minLines = this.minLines;
        int changed = this.changed;
        // Setting the lowest bit of the changed mask before updateChangedFlags forces the replay
        // to recompose rather than skip. The defaults mask only passes through updateChangedFlags.
        TextLayout.annotatedText(annotatedString, modifier, textStyle, alignment, color, fontSize, fontWeight, letterSpacing, lineHeight, fontFamily, overflow, this.maxLines, minLines, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return H_2.a;
    }
}
