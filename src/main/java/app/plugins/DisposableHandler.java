/*
 * A one-argument function chosen by kind. Kind 0 ignores the argument, calls dispose() on its
 * ld.c0_2 target and returns Ab.H_2.a. Other kinds pass a no-argument function target and a
 * DragAndDropEvent to a TextFieldDragAndDropNode_androidKt helper.
 */
package app.plugins;

import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;

public final class DisposableHandler implements Pb.l_2 {
    public final int kind;
    public final Object target;

    public DisposableHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    ((ld.c0_2) target).dispose();
                    return Ab.H_2.a;
                }
            default:
                return TextFieldDragAndDropNode_androidKt.a((Pb.a_2) target, (DragAndDropEvent) o);
        }
    }
}
