/*
 * Supplies a stateless no-argument callback whose every invoke returns ViewModelLazy.a().
 */
package lifecycle.bridge;

import Pb.a_2;

import androidx.lifecycle.ViewModelLazy;

public final class ViewModelLazyProvider implements a_2 {
    @Override
    public final Object invoke() {
        return ViewModelLazy.a();
    }
}
