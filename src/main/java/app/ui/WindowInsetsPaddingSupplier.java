/*
 * Supplies a value without taking an argument. Kind 0 returns the result of
 * WindowInsetsPaddingKt.a(), and every other kind returns the shared constant H_2.b.
 */
package app.ui;

import Gd.H_2;

import Pb.a_2;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

public final class WindowInsetsPaddingSupplier implements a_2 {
    public final int kind;

    public WindowInsetsPaddingSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WindowInsetsPaddingKt.a();
            default:
                return H_2.b;
        }
    }
}
