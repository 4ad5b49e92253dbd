/*
 * Kind 1 renders a projection object as text, while kind 0 and any other kind forward to a flow
 * overflow helper and a text drag helper. The rendering reads field a, which is compared with
 * INVARIANT, IN and OUT, and the type in field b. It builds the type's text first and then adds a
 * prefix according to a.
 */
package app.ui;

import Ab.n_2;

import Pb.l_2;
import Pb.q;

import Qb.U_2;

import Xb.r_2;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class TextSpanDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public TextSpanDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 1:
                r_2 projection = (r_2)arg;
                Qb.r_2.g(projection, "it");
                ((U_2) this.target).getClass();
                String text;
                // A null a renders as "*" without reading b at all.
                if (projection.a == null) {
                    text = "*";
                } else {
                    Xb.p type = projection.b;
                    U_2 typeReference;
                    if (type instanceof U_2) {
                        typeReference = (U_2)type;
                    } else {
                        typeReference = null;
                    }

                    // U_2 types render through e(true); other types, or a null result from e, fall
                    // back to String.valueOf, which gives "null" for a null type.
                    if (typeReference == null || (text = typeReference.e(true)) == null) {
                        text = String.valueOf(type);
                    }

                    // INVARIANT leaves the text bare, while IN and OUT add a prefix, so a type
                    // rendered as String under OUT becomes "out String". Any other constant throws
                    // n_2.
                    switch (projection.a) {
                        case INVARIANT:
                            break;
                        case IN:
                            text = "in " + text;
                            break;
                        case OUT:
                            text = "out " + text;
                            break;
                        default:
                            throw new n_2(0);
                    }
                }

                return text;
            case 0:
                return ((FlowRowOverflow.Companion)null).a((q) this.target,(FlowLayoutOverflowState) arg);
            default:
                return SelectionGesturesKt.d((TextDragObserver) this.target,(PointerInputChange) arg);
        }
    }
}
