/*
 * Binds a target object and routes each argument by kind. Kind 0 unboxes a Float for
 * LazyListState.d, kind 1 passes a DisposableEffectScope to BasicTextFieldKt.f, and any other kind
 * passes the raw argument to SnapshotMutableStateImpl.b.
 */
package app.compose.adapters;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class LazyStateDispatcher implements Pb.l_2 {
    public final int kind;
    public final Object target;

    public LazyStateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                return LazyListState.d((LazyListState) this.target, floatValue);
            case 1:
                return BasicTextFieldKt.f((TextFieldSelectionState) this.target, (DisposableEffectScope) obj);
            default:
                // This branch does no cast on the argument, so any value, null included, reaches
                // SnapshotMutableStateImpl.b unchanged.
                return SnapshotMutableStateImpl.b((SnapshotMutableStateImpl) this.target, obj);
        }
    }
}
