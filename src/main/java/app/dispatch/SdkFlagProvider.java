/*
 * Implements b by returning the result of the static Rd_2.b unchanged.
 */
package app.dispatch;

import io.appmetrica.analytics.impl.G8_2;
import io.appmetrica.analytics.impl.Rd_2;

public final class SdkFlagProvider implements G8_2 {
    public final boolean b() {
        return Rd_2.b();
    }
}
