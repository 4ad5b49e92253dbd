/*
 * Two-argument function whose branch is fixed by the kind given at construction. Kind 0 forwards a
 * pointer change and an Offset, together with the stored TextDragObserver, to
 * LongPressTextDragObserverKt.f. Any other kind passes two IntRect values, together with the
 * stored MutableState, to AndroidMenu_androidKt.c.
 */
package app.compose.text;

import functions.Function2;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.IntRect;

public final class DragOrMenuHandler implements Function2 {
    private final Object target;

    public DragOrMenuHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PointerInputChange change = (PointerInputChange) obj;
                // The offset arrives as an Object through Function2, so it must be a boxed Offset
                // instance for this cast to succeed.
                Offset offset = (Offset) obj2;
                return LongPressTextDragObserverKt.f((TextDragObserver) this.target, change, offset);
            default:
                IntRect intRect = (IntRect) obj;
                IntRect intRect2 = (IntRect) obj2;
                // The MutableState target is passed first and the two rectangles follow in the
                // order received; swapping obj and obj2 would swap them in the call.
                return AndroidMenu_androidKt.c((MutableState) this.target, intRect, intRect2);
        }
    }

    private final int kind;
}
