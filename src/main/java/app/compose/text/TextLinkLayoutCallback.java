/*
 * Single-argument callback whose kind is set by which constructor runs rather than by a parameter.
 * The TextLinkScope constructor sets kind 0, and invoke then passes the scope, the stored callback
 * and a TextLayoutResult to BasicTextKt.e. The two-Function1 constructor sets kind 1, and invoke
 * then calls SnapshotObserverKt.a with the callback, the other function and the raw argument.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.text.TextLayoutResult;

public final class TextLinkLayoutCallback implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextLayoutResult result = (TextLayoutResult) obj;
                return BasicTextKt.e((TextLinkScope) this.target, this.callback, result);
            default:
                // The argument is passed uncast, so any object type is accepted here.
                return SnapshotObserverKt.a(this.callback, (Function1) this.target, obj);
        }
    }

    private final Function1 callback;
    private final Object target;

    public TextLinkLayoutCallback(TextLinkScope textLinkScope, Function1 function1) {
        this.kind = 0;
        this.target = textLinkScope;
        this.callback = function1;
    }

    /**
     * The first function becomes callback and the second becomes target, so swapping the arguments
     * swaps their roles in SnapshotObserverKt.a.
     */
    public TextLinkLayoutCallback(Function1 function1, Function1 function12) {
        this.kind = 1;
        this.callback = function1;
        this.target = function12;
    }

    private final int kind;
}
