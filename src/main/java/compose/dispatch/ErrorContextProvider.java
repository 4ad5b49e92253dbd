/*
 * Exposes the static CompositionErrorContextKt call as a no-argument invoke and returns its result
 * unchanged.
 */
package compose.dispatch;

import Pb.a_2;

import androidx.compose.runtime.tooling.CompositionErrorContextKt;

public final class ErrorContextProvider implements a_2 {

    @Override
    public final Object invoke() {
        return CompositionErrorContextKt.a();
    }
}
