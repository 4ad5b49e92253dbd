/*
 * Records the arguments of one plain-string text call so the Compose runtime can replay it. invoke
 * takes the Composer from its first argument, ignores the second, and forwards the stored values
 * to TextLayout.text. The constructor and the forwarded call share one order, with fontSize, then
 * lineHeight, then fontWeight. StyledTextComposable uses a different order, so values must not be
 * copied between the two by position.
 */
package app.components;

import Ab.H_2;

import Pb.p;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class StringTextComposable implements p {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    /**
     * alignment and overflow are kept as raw ints and passed through without any checks.
     */
    public final int alignment;
    public final long color;
    public final long fontSize;
    public final long lineHeight;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final FontFamily fontFamily;
    public final int overflow;
    public final int maxLines;
    public final int minLines;
    public final int changed;
    public final int defaults;

    public StringTextComposable(String text, Modifier modifier, TextStyle style, int alignment, long color, long fontSize, long lineHeight, FontWeight fontWeight, long letterSpacing, FontFamily fontFamily, int overflow, int maxLines, int minLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.alignment = alignment;
        this.color = color;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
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
        String str = this.text;
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.style;
        int alignment = this.alignment;
        long color = this.color;
        long fontSize = this.fontSize;
        long lineHeight = this.lineHeight;
        FontWeight fontWeight = this.fontWeight;
        long letterSpacing = this.letterSpacing;
        FontFamily fontFamily = this.fontFamily;
        int overflow = this.overflow;
        int minLines = this.minLines;
        int changed = this.changed;
        // The changed mask gets its lowest bit set before updateChangedFlags, which forces the
        // replayed text call to recompose. maxLines is read straight from the field but lands in
        // the same slot it had in the constructor.
        TextLayout.text(str, modifier, textStyle, alignment, color, fontSize, lineHeight, fontWeight, letterSpacing, fontFamily, overflow, this.maxLines, minLines, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return H_2.a;
    }
}
