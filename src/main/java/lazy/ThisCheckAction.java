/*
 * Casts its argument to ReceiverScope, passes it to a not-null check labelled "<this>", and
 * returns the shared unit instance.
 */
package lazy;

import core.UnitValue;

import intrinsics.KotlinIntrinsics;

import functions.Function1;

public final class ThisCheckAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkArgumentNotNull((ReceiverScope) obj, "<this>");
        return UnitValue.INSTANCE;
    }
}
