/*
 * Captures the arguments of a CoreTextFieldKt.j call that edits a TextFieldValue, configured by
 * ImeOptions and a TextFieldScrollerPosition. The call can then be repeated by passing a Composer
 * and an int to invoke. The twenty fields are final and set once by the constructor, and invoke
 * forwards them in the same order.
 */
package app.compose.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

public final class CoreTextFieldContent implements Function2 {
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    public final boolean enabled;
    public final int flags1;
    public final int flags2;
    public final int flags3;
    /**
     * IME settings arrive as an ImeOptions object rather than KeyboardOptions, so a
     * KeyboardOptions value cannot be passed here directly.
     */
    public final ImeOptions imeOptions;
    public final KeyboardActions keyboardActions;
    public final int maxLines;
    public final int minLines;
    public final Modifier modifier;
    public final Function1 onTextLayout;
    public final Function1 onValueChange;
    public final boolean readOnly;
    /**
     * The scroller position object is held by reference, so the scroll state it carries is shared
     * with whoever created it and persists across repeated invokes.
     */
    public final TextFieldScrollerPosition scrollerPosition;
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final TextFieldValue value;
    public final MutableInteractionSource interactionSource;
    public final VisualTransformation visualTransformation;

    /**
     * Here minLines comes before maxLines and both follow enabled. Because they are adjacent ints,
     * swapping them at a call site compiles and forwards the swapped values.
     */
    public CoreTextFieldContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, boolean enabled, int minLines, int maxLines, ImeOptions imeOptions, KeyboardActions keyboardActions, boolean readOnly, boolean singleLine, Function3 decorationBox, TextFieldScrollerPosition scrollerPosition, int flags1, int flags2, int flags3) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeOptions = imeOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.decorationBox = decorationBox;
        this.scrollerPosition = scrollerPosition;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    // Re-runs the captured composable call with the given composer and change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int second argument is unboxed, so null throws NullPointerException. The three
        // captured flag ints come before the composer and that int in the callee's parameter list.
        return CoreTextFieldKt.j(this.value, this.onValueChange, this.modifier, this.textStyle, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.enabled, this.minLines, this.maxLines, this.imeOptions, this.keyboardActions, this.readOnly, this.singleLine, this.decorationBox, this.scrollerPosition, this.flags1, this.flags2, this.flags3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
