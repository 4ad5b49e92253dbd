/*
 * Holds one target whose type depends on kind. Kind 0 forwards a flow overflow state, and kind 1
 * builds a class descriptor from three named entries. Any other kind passes a Throwable to an
 * object that target supplies.
 */
package app.ui;

import Dd.a_2;

import Fd.V0_2;

import Pb.l_2;
import Pb.q;

import Ab.H_2;

import Qb.r_2;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;

import com.zipoapps.premiumhelper.b_2;

public final class SerializerDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public SerializerDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return ((ContextualFlowColumnOverflow.Companion)null).c((q) this.target,(FlowLayoutOverflowState) arg);
            case 1:
                a_2 builder =(a_2)arg;
                r_2.g(builder, "$this$buildClassSerialDescriptor");
                V0_2 serializer = (V0_2)this.target;
                // The three names are paired in order with the descriptors of fields a, b and c,
                // so reordering these calls changes which name goes with which descriptor.
                String str = "first";
                a_2.a(builder, str, serializer.a.getDescriptor());
                str = "second";
                a_2.a(builder, str, serializer.b.getDescriptor());
                str = "third";
                a_2.a(builder, str, serializer.c.getDescriptor());
                return H_2.a;
            default:
                ((b_2)this.target).f().c((Throwable)arg);
                return H_2.a;
        }
    }
}
