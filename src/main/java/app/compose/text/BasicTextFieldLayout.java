/*
 * Freezes the eighteen arguments that BasicTextKt.r needs and replays them when invoked as a
 * Function2 with a Composer and an Integer. The constructor only assigns fields. invoke casts the
 * composer, unboxes the integer and passes the stored fields in constructor order, followed by
 * those two. Despite the class name, the call goes to BasicTextKt.r, not to a BasicTextField
 * function.
 */
package app.compose.text;

import functions.Function1;
import functions.Function2;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

public final class BasicTextFieldLayout implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString text;
    public final Function1 onTextLayout;
    /**
     * hasInlineContent and inlineContent are stored independently; nothing here checks that the
     * flag agrees with whether the map is empty or null.
     */
    public final boolean hasInlineContent;
    public final Map inlineContent;
    public final TextStyle style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * fontFamilyResolver and selectionController are kept as given, including null, and are only
     * passed through to BasicTextKt.r.
     */
    public final FontFamily.Resolver fontFamilyResolver;
    public final SelectionController selectionController;
    public final ColorProducer color;
    public final Function1 onShowTranslation;
    public final TextAutoSize autoSize;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public BasicTextFieldLayout(Modifier modifier, AnnotatedString text, Function1 onTextLayout, boolean hasInlineContent, Map inlineContent, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, FontFamily.Resolver fontFamilyResolver, SelectionController selectionController, ColorProducer color, Function1 onShowTranslation, TextAutoSize autoSize, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.hasInlineContent = hasInlineContent;
        this.inlineContent = inlineContent;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.selectionController = selectionController;
        this.color = color;
        this.onShowTranslation = onShowTranslation;
        this.autoSize = autoSize;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing a null second argument throws NullPointerException before BasicTextKt.r is
        // reached.
        int intValue = (Integer) changedArg;
        // overflow, maxLines, minLines and the three flag ints are all int, and softWrap sits
        // beside them. These positions must match BasicTextKt.r exactly, because a swap would not
        // be caught at compile time.
        return BasicTextKt.r(this.modifier, this.text, this.onTextLayout, this.hasInlineContent, this.inlineContent, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines, this.fontFamilyResolver, this.selectionController, this.color, this.onShowTranslation, this.autoSize, this.changed, this.changed1, this.defaultFlags, composer, intValue);
    }
}
