/*
 * Zero-argument function that combines two stored values, chosen by kind. Kind 0 calls
 * BasicTextKt.g with a TextLinkScope and an AnnotatedString. Other kinds call
 * TextFieldSelectionState_androidKt.c with a CoroutineScopeHolder and a Function1.
 */
package app.compose.text;

import coroutines.CoroutineScopeHolder;

import functions.Function0;
import functions.Function1;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.ui.text.AnnotatedString;

public final class PairedAction implements Function0 {

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicTextKt.g((TextLinkScope) this.first, (AnnotatedString) this.second);
            default:
                return TextFieldSelectionState_androidKt.c((CoroutineScopeHolder) this.first, (Function1) this.second);
        }
    }

    private final Object first;
    private final Object second;
    private final int kind;

    /**
     * Unlike the sibling classes, kind comes first here and is followed by the two targets; first
     * and second keep the order they are passed in.
     */
    public PairedAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
