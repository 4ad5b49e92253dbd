/*
 * Keeps one target and, for each Integer passed to invoke, forwards that index together with the
 * target to LazyStaggeredGridIntervalContent.d, returning its result unchanged.
 */
package staggeredgrid;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;

import functions.Function1;

public final class IntervalItemLambda implements Function1 {
    public final Object target;

    public IntervalItemLambda(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        return LazyStaggeredGridIntervalContent.d((Integer) obj, this.target);
    }
}
