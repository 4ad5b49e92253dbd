/*
 * Captures every argument of a BasicTextFieldKt.r call that edits a TextFieldValue, so the call
 * can be made again by passing only a Composer and an int to invoke. All eighteen fields are final
 * and set once in the constructor. invoke passes them back in constructor order, followed by the
 * composer and the unboxed int.
 */
package app.compose.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

public final class BasicTextFieldContent2 implements Function2 {
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    public final boolean enabled;
    /**
     * flags and imeFlags are passed through untouched as the two ints that come before the
     * composer argument; this class neither reads nor changes their bits.
     */
    public final int flags;
    public final int imeFlags;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final int maxLines;
    public final int minLines;
    public final Modifier modifier;
    public final Function1 onTextLayout;
    public final Function1 onValueChange;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final TextFieldValue value;
    public final MutableInteractionSource interactionSource;
    public final VisualTransformation visualTransformation;

    /**
     * The parameter order matches the call in invoke, with minLines placed after decorationBox
     * rather than next to maxLines. A caller that swaps the two line-count ints gets no compile
     * error and passes the swapped values on.
     */
    public BasicTextFieldContent2(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int minLines, int imeFlags, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.minLines = minLines;
        this.imeFlags = imeFlags;
        this.flags = flags;
    }

    // Re-runs the captured composable call with the given composer and change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails on unboxing with NullPointerException, and a first argument
        // that is not a Composer fails the cast. Every call repeats the same captured arguments,
        // so each re-run sees the same value unless the caller builds a new instance.
        return BasicTextFieldKt.r(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.minLines, this.imeFlags, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
