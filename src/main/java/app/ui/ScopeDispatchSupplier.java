/*
 * Supplies a value without taking an argument. Kind 0 asks FlowRowOverflowScopeImpl for it, and
 * other kinds run target first and then return a fixed duration.
 */
package app.ui;

import Pb.a_2;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import Q9.i_2;

public final class ScopeDispatchSupplier implements a_2 {
    public final int kind;
    public final Object target;

    public ScopeDispatchSupplier(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowRowOverflowScopeImpl.a((FlowRowOverflowScopeImpl) this.target);
            default:
                ((i_2) this.target).invoke();
                // Five minutes in milliseconds
                Long minutes = 5L;
                // 5 × 60 × 1000 = 300000, computed as a long and boxed to Long; whatever target
                // returned is discarded.
                return minutes.longValue() * (long)60 * (long)1000;
        }
    }
}
