/*
 * Turns a DraggableAnchorsConfig into the result of BottomSheetScaffoldKt.j, with the mode and
 * both float bounds fixed at construction.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.DraggableAnchorsConfig;

public final class BottomSheetAnchorsMapper implements Function1 {
    public final int mode;
    public final float start;
    public final float end;

    /**
     * The constructor takes mode last, but invoke passes it first, as j(mode, start, end, config).
     */
    public BottomSheetAnchorsMapper(float start, float end, int mode) {
        this.mode = mode;
        this.start = start;
        this.end = end;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DraggableAnchorsConfig config = (DraggableAnchorsConfig) obj;
        return BottomSheetScaffoldKt.j(this.mode, this.start, this.end, config);
    }
}
