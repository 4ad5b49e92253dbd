/*
 * Stores two values whose types depend on which overload of a is called. The ff0 form treats them
 * as an af0 and a String for if0.a, and the applovin form treats them as a u0 and a c_2 listener
 * for u0.e. An instance built for one form throws ClassCastException if it is called through the
 * other.
 */
package app.dispatch2;

import java.util.List;

import yads.af0;
import yads.ff0;
import yads.h73;
import yads.if0;

public final class ProviderCallback implements ff0, com.applovin.impl.u0.c_2 {
    public final Object first;
    public final Object second;

    public ProviderCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // yads.ff0
    public List a(int i, h73 spec, int[] values) {
        return if0.a((af0) this.first, (String) this.second, i, spec, values);
    }

    @Override // com.applovin.impl.u0.c_2
    public void a(com.applovin.impl.u0.b_2 result) {
        com.applovin.impl.u0.e((com.applovin.impl.u0) this.first, (com.applovin.impl.u0.c_2) this.second, result);
    }
}
