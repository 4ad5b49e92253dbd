/*
 * Runs a body chosen by kind. Kind 0 passes an ObjectStreams target and a map entry to
 * provideStream, and kind 1 hands a list to a text field decorator node. Any other kind goes to a
 * DismissState companion helper, with target as a callback.
 */
package util.functions;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;

import java.util.List;
import java.util.Map;

import functions.Function1;

// One class for several one-argument lambdas; kind selects the body run on target.
public final class OneArgSwitch implements Function1 {
    public final int kind;
    public final Object target;

    public OneArgSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object a) {
        switch (kind) {
            case 1:  return TextFieldDecoratorModifierNode.h((TextFieldDecoratorModifierNode) target, (List) a);
            default: return ((DismissState.Companion)null).a((Function1) target, (DismissValue) a);
            case 0:  return ObjectStreams.provideStream((ObjectStreams) target, (Map.Entry) a);
        }
    }
}
