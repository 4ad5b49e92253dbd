/*
 * Captures the arguments of a BasicSecureTextFieldKt.d call for a secure field backed by a
 * TextFieldState, including an int mode and a mask character. The call can then be repeated by
 * passing a Composer and an int to invoke. All eighteen fields are final and are forwarded in
 * constructor order.
 */
package app.compose.text;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

public final class SecureTextFieldContent2 implements Function2 {
    public final KeyboardActionHandler actionHandler;
    public final Function2 content;
    public final Brush cursorBrush;
    public final TextFieldDecorator decorator;
    public final boolean enabled;
    public final int flags1;
    public final int flags2;
    public final int flags3;
    public final InputTransformation inputTransformation;
    public final MutableInteractionSource interactionSource;
    public final KeyboardOptions keyboardOptions;
    /**
     * The mask character is stored as a primitive char and forwarded unchanged; this class does
     * not check it against mode.
     */
    public final char maskChar;
    /**
     * mode is an opaque int here; no value is validated or interpreted before it reaches the
     * callee.
     */
    public final int mode;
    public final Modifier modifier;
    public final boolean readOnly;
    public final ScrollState scrollState;
    /**
     * The TextFieldState is shared by reference with the caller, so text changes made through it
     * are seen by each later invoke.
     */
    public final TextFieldState state;
    public final TextStyle textStyle;

    /**
     * mode and maskChar come right after decorator and before scrollState, matching their order in
     * the call. This variant has no singleLine or line-limit argument.
     */
    public SecureTextFieldContent2(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler actionHandler, Function2 content, MutableInteractionSource interactionSource, Brush cursorBrush, TextFieldDecorator decorator, int mode, char maskChar, ScrollState scrollState, int flags1, int flags2, int flags3) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.actionHandler = actionHandler;
        this.content = content;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorator = decorator;
        this.mode = mode;
        this.maskChar = maskChar;
        this.scrollState = scrollState;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    // Re-runs the captured composable call with the given composer and change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed, so it must be a non-null Integer.
        return BasicSecureTextFieldKt.d(this.state, this.modifier, this.enabled, this.readOnly, this.inputTransformation, this.textStyle, this.keyboardOptions, this.actionHandler, this.content, this.interactionSource, this.cursorBrush, this.decorator, this.mode, this.maskChar, this.scrollState, this.flags1, this.flags2, this.flags3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
