/*
 * A no-argument function whose kind picks the result. Kind 0 calls a() on its Qa.b_2 target, kind
 * 1 forwards a TextFieldDecoratorModifierNode to a helper, and other kinds run each pending
 * supplier held by a Q2.f_2 owner and gather their list results into one ArrayList.
 */
package app.plugins;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListFlattener implements Pb.a_2 {
    public final int kind;
    public final Object target;

    public ListFlattener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((Qa.b_2) target).a();
            case 1:
                return TextFieldDecoratorModifierNode.m((TextFieldDecoratorModifierNode) target);
            default:
                {
                    Q2.f_2 owner = (Q2.f_2) target;
                    List pending = owner.e;
                    ArrayList result = new ArrayList<>();
                    // The size is read once before the loop, so any suppliers added to the same
                    // list during the loop are not run by this call.
                    int size = ((Collection) pending).size();
                    // Collects the lists produced by every pending supplier, then clears them
                    for (int i = 0; i < size; i++) {
                        Bb.A_2.v((Iterable) (List) ((Pb.a_2) pending.get(i)).invoke(), result);
                    }
                    // owner.e is pointed at Bb.F_2.b instead of being emptied in place, so the
                    // list that was just read is left as it was.
                    owner.e = Bb.F_2.b;
                    return result;
                }
        }
    }
}
