/*
 * Function that passes each applied value, cast to h5_2, together with the stored target to the
 * static b_2.L and returns that call's result.
 */
package app.dispatch2;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;

import yads.xk3;

public final class AdFunction implements xk3, Function {
    public final Object target;

    public AdFunction(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return com.applovin.impl.sdk.ad.b_2.L((com.applovin.impl.sdk.ad.b_2) target, (h5_2) o);
    }
}
