/*
 * Casts its two inputs to a SaverScope and a BottomDrawerState, hands them in that order to
 * BottomDrawerState.Companion.a and returns its result.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.runtime.saveable.SaverScope;

public final class BottomDrawerStateSaver implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object saverScope, Object bottomDrawerState) {
        return BottomDrawerState.Companion.a((SaverScope) saverScope, (BottomDrawerState) bottomDrawerState);
    }
}
