/*
 * Holds the arguments of a BasicTextFieldKt.m call for a plain-String text field so the call can
 * be repeated by calling invoke with a Composer and an int. All nineteen fields are final and set
 * once. invoke hands them back in the order they were passed to the constructor, then appends the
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
import androidx.compose.ui.text.input.VisualTransformation;

public final class BasicTextFieldContent22 implements Function2 {
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    public final boolean enabled;
    /**
     * The three flag ints travel unchanged to the callee as its trailing int arguments before the
     * composer; nothing here inspects them.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;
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
    /**
     * A String is immutable, so the text captured here stays exactly as it was at construction for
     * every later invoke.
     */
    public final String text;
    public final MutableInteractionSource interactionSource;
    public final VisualTransformation visualTransformation;

    /**
     * Unlike the TextFieldValue variant, minLines follows maxLines here, so constructor calls
     * cannot be copied between the two classes without reordering these ints. Swapping them still
     * compiles, because both are plain ints.
     */
    public BasicTextFieldContent22(String text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int flags1, int flags2, int flags3) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    // Re-runs the captured composable call with the given composer and change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since it is unboxed and passed after the
        // composer. The three stored flag ints stay fixed across calls.
        return BasicTextFieldKt.m(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.flags1, this.flags2, this.flags3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
