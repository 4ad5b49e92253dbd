/*
 * Gathers four unrelated single-method callbacks and one static helper on a class with no fields,
 * so each result depends only on the arguments passed.
 */
package app.dispatch2;

import app.player.analytics.p;

public final class CompositeHelper implements yads.rq0, v6.e, com.yandex.div.internal.parser.ValueValidator, androidx.compose.runtime.ShouldPauseCallback {
    /**
     * Passes the boxed sum to the callback, e.g. 2 and 3 deliver 5. The int addition wraps, so
     * Integer.MAX_VALUE plus 1 delivers Integer.MIN_VALUE.
     */
    public static void invokeSum(int i, int i2, Pb.l_2 function1) {
        function1.invoke(Integer.valueOf(i + i2));
    }

    @Override // v6.e
    public Object apply(Object obj) {
        return new p((k5.c_2) obj);
    }

    @Override // yads.rq0
    public yads.mq0[] createExtractors() {
        return yads.iv1.a();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Accepts the closed range 0 to 1: 0.5 and 1.0 pass, 1.2 and -0.1 fail, and NaN fails both
        // comparisons. A non-Double input throws ClassCastException, and null throws
        // NullPointerException on doubleValue().
        double doubleValue = ((Double) obj).doubleValue();
        return doubleValue >= 0.0d && doubleValue <= 1.0d;
    }

    @Override // androidx.compose.runtime.ShouldPauseCallback
    public boolean shouldPause() {
        return androidx.compose.ui.layout.LayoutNodeSubcompositionsState.a();
    }
}
