// Stand-in for the PremiumHelper library (not served): the state holder its rate dialog keeps the
// star selection in (a minified kotlinx MutableStateFlow): the current value and an atomic
// compare-and-set.
package od;

import java.util.concurrent.atomic.AtomicReference;

public final class j0_2 {
    private final AtomicReference<Object> value;

    public j0_2(Object initial) {
        this.value = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return this.value.get();
    }

    /**
     * Replaces the value with update only if it is still expected; returns whether it did.
     */
    public boolean c(Object expected, Object update) {
        return this.value.compareAndSet(expected, update);
    }
}
