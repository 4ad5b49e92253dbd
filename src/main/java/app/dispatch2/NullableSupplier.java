/*
 * Supplies whatever oe0.a returns, on each get call.
 */
package app.dispatch2;

import yads.oe0;
import yads.y43;

public final class NullableSupplier implements y43 {
    @Override // yads.y43
    public final Object get() {
        return oe0.a();
    }
}
