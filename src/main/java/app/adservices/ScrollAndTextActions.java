/*
 * A deferred no-argument function whose kind code picks the action. Kind 0 and the default forward
 * the target to CoreTextFieldSemanticsModifierNode and ScrollNode helpers, and kind 1 trims a list
 * of text lines.
 */
package app.adservices;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import java.util.ArrayList;

public final class ScrollAndTextActions implements Pb.a_2 {
    public final int kind;
    public final Object target;

    public ScrollAndTextActions(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.c((CoreTextFieldSemanticsModifierNode) this.target);
            case 1:
                {
                    // An empty list returns Bb.F_2.b without calling subList. Otherwise Bb.w.g of
                    // the list is the exclusive end index, with 1 added when the last line is
                    // kept.
                    ArrayList lines = (ArrayList) this.target;
                    // Drops an empty first line (when more lines follow) and an empty last line
                    return lines.isEmpty() ? Bb.F_2.b
                            : lines.subList(((CharSequence) Bb.D_2.O(lines)).length() == 0 && lines.size() > 1 ? 1 : 0,
                            ((CharSequence) Bb.D_2.X(lines)).length() == 0 ? Bb.w.g(lines) : 1 + Bb.w.g(lines));
                }
            default:
                return ScrollNode.a((ScrollNode) this.target);
        }
    }
}
