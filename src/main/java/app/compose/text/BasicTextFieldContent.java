/*
 * Bundles the eighteen arguments of a BasicTextFieldKt.t call into an immutable object that can be
 * invoked later as a Function2 with a Composer and an Integer. The constructor copies each
 * argument into a final field. invoke casts its two inputs and forwards the stored values, then
 * the composer and the unboxed integer. Each invocation therefore repeats the same field setup and
 * differs only in the composer and trailing int it receives.
 */
package app.compose.text;

import functions.Function1;
import functions.Function2;
import functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

public final class BasicTextFieldContent implements Function2 {
    /**
     * The fields are declared in a different order from the constructor parameters. invoke follows
     * the constructor order, so a new field must be placed by its position in the
     * BasicTextFieldKt.t call, not by this list.
     */
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;

    /**
     * Every parameter is stored unchanged. No argument is checked for null or range here, so any
     * problem only surfaces inside BasicTextFieldKt.t.
     */
    public BasicTextFieldContent(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int changed, int changed1, int defaultFlags) {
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
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null second argument throws NullPointerException on unboxing, and a non-Integer fails
        // the cast.
        int intValue = (Integer) changedArg;
        // Several neighbouring arguments share a type: enabled, readOnly and singleLine are
        // boolean, and maxLines and the three trailing flag ints are int. A reordering would
        // compile and silently pass wrong values.
        return BasicTextFieldKt.t(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.defaultFlags, composer, intValue);
    }
}
