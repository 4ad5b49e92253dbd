/*
 * A no-argument supplier whose kind, fixed at construction, picks which of three unrelated library
 * functions is called and returned.
 */
package app.compose.adapters2;

import Pb.a_2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;

public final class SizeOrTableSupplier implements a_2 {
    public final int kind;

    public SizeOrTableSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reaches InteractiveComponentSizeKt.a and kind 1 InspectionTablesKt.a. Every other
        // value falls to DragGestureDetectorKt.f.
        switch (this.kind) {
            case 0:
                return InteractiveComponentSizeKt.a();
            case 1:
                return InspectionTablesKt.a();
            default:
                return DragGestureDetectorKt.f();
        }
    }
}
