/*
 * Supplies a new zd0 on every get; no instance is cached.
 */
package app.dispatch2;

import yads.y43;
import yads.zd0;

public final class NewInstanceSupplier implements y43 {
    @Override
    public final Object get() {
        return new zd0();
    }
}
