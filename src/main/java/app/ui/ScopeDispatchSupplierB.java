/*
 * Supplies a value without taking an argument. Kind 0 reads it from the FlowRowOverflowScopeImpl
 * target, and other kinds scale the numeric result of the target supplier by 1000.
 */
package app.ui;

import Pb.a_2;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

public final class ScopeDispatchSupplierB implements a_2 {
    public final int kind;
    public final Object target;

    public ScopeDispatchSupplierB(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowRowOverflowScopeImpl.b((FlowRowOverflowScopeImpl) this.target);
            default:
                // Any Number is accepted but is truncated to long before scaling, so 2.5 gives
                // 2000.
                return ((Number)((a_2) this.target).invoke()).longValue() * (long)1000;
        }
    }
}
