/*
 * Function0 with no captured state that returns BasicText_androidKt.b for variant 0, or the value
 * held by the lazy shared instance for any other variant.
 */
package app.compose.text;

import functions.Function0;

import shared.SharedInstances;
import shared.SharedResource;

import androidx.compose.foundation.text.BasicText_androidKt;

public final class TextSupplier implements Function0 {
    public final int variant;

    public TextSupplier(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return BasicText_androidKt.b();
            default:
                // getValue is read on every call, and the result is cast to SharedResource, so a
                // value of another type throws ClassCastException here.
                return (SharedResource) SharedInstances.lazyInstance.getValue();
        }
    }
}
