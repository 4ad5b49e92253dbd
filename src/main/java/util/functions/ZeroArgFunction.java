/*
 * Runs a body chosen by kind. Kind 0 returns a fresh iterator over an Iterable target on each
 * call, kind 1 hands a menu data provider to a toolbar helper, and any other kind passes a
 * MagnifierNode to a helper.
 */
package util.functions;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import functions.Function0;

// One class for several zero-argument lambdas; kind selects the body run on target.
public final class ZeroArgFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ZeroArgFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 0:  return ((Iterable<?>) target).iterator();
            case 1:  return AndroidTextContextMenuToolbarProvider.f((TextContextMenuDataProvider) target);
            default: return MagnifierNode.b((MagnifierNode) target);
        }
    }
}
