/*
 * Holds all arguments of an outlined text field call built on a TextFieldValue, with both line
 * limits and three int flags, and replays them when invoked with a Composer and an Integer. The
 * constructor stores each value unchanged in a final field. invoke casts its two inputs and passes
 * the twenty-three captured values in constructor order to OutlinedTextFieldKt.e, followed by the
 * composer and the unboxed int. Nothing is validated or defaulted here, so a null or an
 * out-of-range line count reaches the library call as given. It differs from
 * OutlinedTextFieldContent2 only by the extra maxLines and by calling e instead of d.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

public final class OutlinedTextFieldVariantContent implements Function2 {
    public final TextFieldValue $value;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    /**
     * The four slot lambdas (label, placeholder, leadingIcon, trailingIcon) share the raw
     * Function2 type, so putting them in the wrong constructor position compiles without warning.
     */
    public final Function2 $label;
    public final Function2 $placeholder;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final boolean $singleLine;
    public final VisualTransformation $visualTransformation;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final boolean $isError;
    public final int $minLines;
    /**
     * minLines and maxLines are both int and adjacent, so swapping them at a call site compiles
     * silently. maxLines is forwarded right after minLines.
     */
    public final int $maxLines;
    public final MutableInteractionSource $interactionSource;
    public final Shape $shape;
    public final TextFieldColors $colors;
    /**
     * The three ints are forwarded after colors and before the composer, in the order they were
     * given.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    public OutlinedTextFieldVariantContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean isError, int minLines, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed, int changed1, int changed2) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$singleLine = singleLine;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$isError = isError;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$colors = colors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
        int intValue = (Integer) changed;
        return OutlinedTextFieldKt.e(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$isError, this.$minLines, this.$maxLines, this.$interactionSource, this.$shape, this.$colors, this.$$changed, this.$$changed1, this.$$changed2, $composer, intValue);
    }
}
