/*
 * A single-argument function whose branch is fixed by the constructor's kind, with no other state.
 * Kind 0 returns TextFieldKeyInput.f of a TextFieldPreparedSelection. Kind 1 handles an
 * HttpURLConnection. Every other kind returns SuspendAnimationKt.h of an AnimationScope.
 */
package app.compose.text;

import functions.Function1;

import internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

import java.net.HttpURLConnection;

public final class ConnectionOrScopeAction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TextFieldKeyInput.f((TextFieldPreparedSelection) obj);
            case 1:
                // The connection and the label "<this>" go only to Intrinsics.g; the connection is
                // not used further, and this branch returns Unit.
                Intrinsics.g((HttpURLConnection) obj, "<this>");
                return Unit.INSTANCE;
            default:
                return SuspendAnimationKt.h((AnimationScope) obj);
        }
    }

    private final int kind;

    public ConnectionOrScopeAction(int i) {
        this.kind = i;
    }
}
