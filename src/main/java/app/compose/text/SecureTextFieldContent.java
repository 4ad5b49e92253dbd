/*
 * Holds every argument of a single BasicSecureTextFieldKt.a call and replays that call when
 * invoked with a Composer and an Integer of flags. Construction only captures values. Each invoke
 * passes the stored values back out in a fixed order, followed by the composer and the flags
 * supplied at call time. Because the fields are final and copied by reference, every invocation
 * sees the same state object, modifier and callbacks. Only the composer and the invoke-time flags
 * differ between calls. Unlike the similar holder that calls BasicSecureTextFieldKt.b, this one
 * also carries the readOnly flag.
 */
package app.compose.text;

import functions.Function2;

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

public final class SecureTextFieldContent implements Function2 {
    /**
     * Kept by reference, so edits made to the state elsewhere are visible on the next replay.
     */
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final InputTransformation inputTransformation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler onKeyboardAction;
    /**
     * Forwarded as is; a null callback is passed through without a check.
     */
    public final Function2 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final TextFieldDecorator decorator;
    /**
     * This int and the char after it are stored and forwarded unchanged; the constructor does no
     * range check on the int.
     */
    public final int textObfuscationMode;
    public final char textObfuscationCharacter;
    /**
     * This and the next two int words are captured once and sent after the character argument, in
     * the order changed, changed1, defaultFlags.
     */
    public final int changed;
    public final int changed1;
    /**
     * Sent last among the captured values, just before the composer.
     */
    public final int defaultFlags;

    /**
     * Each parameter is assigned straight to its field with no check or copy, so mutable arguments
     * stay shared with the caller.
     */
    public SecureTextFieldContent(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly,
            InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions,
            KeyboardActionHandler onKeyboardAction, Function2 onTextLayout, MutableInteractionSource interactionSource,
            Brush cursorBrush, TextFieldDecorator decorator, int textObfuscationMode, char textObfuscationCharacter,
            int changed, int changed1, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.onKeyboardAction = onKeyboardAction;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorator = decorator;
        this.textObfuscationMode = textObfuscationMode;
        this.textObfuscationCharacter = textObfuscationCharacter;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The flags argument must be an Integer; a null one fails on unboxing before the call is
        // made.
        int intValue = (Integer) flagsArg;
        int changed1 = this.changed1;
        int defaultFlags = this.defaultFlags;
        // The argument order must match BasicSecureTextFieldKt.a exactly. The stored widget values
        // come first, then the three captured int words, then the composer and the flags from this
        // call. Swapping two of the int words would still compile but would pass the wrong values.
        return BasicSecureTextFieldKt.a(state, modifier, enabled, readOnly, inputTransformation, textStyle,
                keyboardOptions, onKeyboardAction, onTextLayout, interactionSource, cursorBrush, decorator,
                textObfuscationMode, this.textObfuscationCharacter, changed, changed1, defaultFlags, composer, intValue);
    }
}
