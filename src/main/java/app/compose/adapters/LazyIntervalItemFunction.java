/*
 * Binds one stored argument, so each call unboxes an Integer index and forwards it with that
 * argument to LazyListIntervalContent.c.
 */
package app.compose.adapters;

import androidx.compose.foundation.lazy.LazyListIntervalContent;

public final class LazyIntervalItemFunction implements Pb.l_2 {
    public final Object argument;

    public LazyIntervalItemFunction(Object obj) {
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        return LazyListIntervalContent.c(((Integer) obj).intValue(), this.argument);
    }
}
