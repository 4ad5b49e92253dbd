/*
 * One-argument function with two paths chosen by kind. Kind 0 unboxes an Integer index and asks
 * LazyListMeasureKt.c about it on the stored measured-item provider; any other kind hands a
 * DragAndDropEvent to ReceiveContentNode.a for the stored node.
 */
package app.compose.adapters;

import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider;
import androidx.compose.ui.draganddrop.DragAndDropEvent;

public final class LazyMeasureFunction implements Pb.l_2 {
    public final int kind;
    public final Object target;

    public LazyMeasureFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                return LazyListMeasureKt.c((LazyListMeasuredItemProvider) this.target, intValue);
            default:
                return ReceiveContentNode.a((ReceiveContentNode) this.target, (DragAndDropEvent) obj);
        }
    }
}
