/*
 * Runs a body chosen by kind. Kind 0 resolves the first type in a list target, kind 1 forwards to
 * a text foreground style helper, and any other kind forwards a session to a dropdown menu helper.
 */
package ui.lambdas;

import reflect.TypeRef;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.ui.text.style.TextForegroundStyle;

import java.util.ArrayList;

import functions.Function0;

// One class for several zero-argument lambdas; kind selects the body run on target.
public final class SessionSupplier implements Function0 {
    public final Object target;
    public final int kind;

    public SessionSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 1:
                return TextForegroundStyle.a((TextForegroundStyle) target);
            default: return DefaultTextContextMenuDropdownProvider_androidKt.a((TextContextMenuSession) target);
            case 0:
                // target must be a non-empty ArrayList, because get(0) on an empty list throws
                // IndexOutOfBoundsException.
                return ((TypeRef) ((ArrayList) target).get(0)).resolve();
        }
    }
}
