/*
 * Function1 chosen by kind: 0 passes a TextFieldMagnifierNodeImpl28 target and a DpSize argument
 * to TextFieldMagnifierNodeImpl28.a, and any other kind unboxes a Double argument and passes it
 * with a SnapshotMutableDoubleStateImpl target to SnapshotMutableDoubleStateImpl.b.
 */
package ui.selection.adapters;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.ui.unit.DpSize;

public final class SwitchingFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchingFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TextFieldMagnifierNodeImpl28.a((TextFieldMagnifierNodeImpl28) this.target, (DpSize) obj);
            default:
                // Unboxing makes a null argument throw NullPointerException.
                double doubleValue = ((Double) obj).doubleValue();
                return SnapshotMutableDoubleStateImpl.b((SnapshotMutableDoubleStateImpl) this.target, doubleValue);
        }
    }
}
