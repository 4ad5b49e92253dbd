package app.adservices;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.runtime.Recomposer;

import java.io.Serializable;

/**
 * A one-argument function that forwards its argument, together with two values captured at
 * construction, to a static helper chosen by kind: kind 0 goes to HandwritingGestureApi34 and any
 * other kind goes to Recomposer.
 */
public final class HandwritingGestureHandler implements Pb.l_2 {
    public final int kind;
    public final Object target;
    /**
     * Typed as Serializable, but kind 0 casts it to Qb.J_2 and other kinds cast it to Throwable,
     * so the value given must match the kind.
     */
    public final Serializable extra;

    /**
     * The arguments come in the order kind, extra, target, which is not the order in which the
     * fields are declared.
     */
    public HandwritingGestureHandler(int kind, Serializable extra, Object target) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    Qb.J_2 extra = (Qb.J_2) this.extra;
                    id.h_2 element = (id.h_2) arg;
                    return HandwritingGestureApi34.a((Qb.J_2) this.target, extra, element);
                }
            default:
                {
                    Throwable cause = (Throwable) arg;
                    return Recomposer.c((Recomposer) this.target, (Throwable) this.extra, cause);
                }
        }
    }
}
