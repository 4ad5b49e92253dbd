/*
 * Captures the twenty arguments of a BasicTextFieldKt.n call for a field backed by a
 * TextFieldState, with input and output transformations, a decorator and a scroll state. The call
 * can then be repeated by handing a Composer and an int to invoke. Fields are final and written
 * only in the constructor, and invoke passes them on in constructor order.
 */
package app.compose.text;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

public final class BasicTextFieldContent3 implements Function2 {
    public final Brush brush;
    /**
     * Two separate transformation slots are kept, a CodepointTransformation and an
     * OutputTransformation. Each is forwarded in its own argument position, and this class neither
     * merges nor orders them.
     */
    public final CodepointTransformation codepointTransformation;
    public final Function2 content;
    public final TextFieldDecorator decorator;
    public final boolean enabled;
    public final int flags1;
    public final int flags2;
    public final int flags3;
    public final KeyboardActionHandler actionHandler;
    public final KeyboardOptions keyboardOptions;
    /**
     * Both lineLimits and singleLine are stored; this class does not reconcile them, and both
     * reach the callee as given.
     */
    public final TextFieldLineLimits lineLimits;
    public final Modifier modifier;
    public final OutputTransformation outputTransformation;
    public final boolean readOnly;
    public final ScrollState scrollState;
    public final boolean singleLine;
    /**
     * The TextFieldState reference is shared with the caller, so edits made through it between
     * calls are visible to the next invoke without rebuilding this object.
     */
    public final TextFieldState state;
    public final TextStyle textStyle;
    public final MutableInteractionSource interactionSource;
    public final InputTransformation inputTransformation;

    /**
     * singleLine comes near the end, after scrollState, rather than beside lineLimits. Keeping the
     * constructor order equal to the call order in invoke is what lets each value land in the
     * right parameter.
     */
    public BasicTextFieldContent3(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler actionHandler, TextFieldLineLimits lineLimits, Function2 content, MutableInteractionSource interactionSource, Brush brush, CodepointTransformation codepointTransformation, OutputTransformation outputTransformation, TextFieldDecorator decorator, ScrollState scrollState, boolean singleLine, int flags1, int flags2, int flags3) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.actionHandler = actionHandler;
        this.lineLimits = lineLimits;
        this.content = content;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.codepointTransformation = codepointTransformation;
        this.outputTransformation = outputTransformation;
        this.decorator = decorator;
        this.scrollState = scrollState;
        this.singleLine = singleLine;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    // Re-runs the captured composable call with the given composer and change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before the call is made, since it is cast
        // and unboxed here.
        return BasicTextFieldKt.n(this.state, this.modifier, this.enabled, this.readOnly, this.inputTransformation, this.textStyle, this.keyboardOptions, this.actionHandler, this.lineLimits, this.content, this.interactionSource, this.brush, this.codepointTransformation, this.outputTransformation, this.decorator, this.scrollState, this.singleLine, this.flags1, this.flags2, this.flags3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
