/*
 * Selector 0 passes a LazyGridItemSpanScope and a boxed Integer index to
 * LazyGridIntervalContent.e. Any other selector passes a SaverScope and a PlatformParagraphStyle
 * to Savers_androidKt.d. No target is stored, so the result depends only on the selector and the
 * two arguments.
 */
package app.compose.gridwrappers;

import Pb.p;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.Savers_androidKt;

public final class PairDispatchFunction2 implements p {

    public final int selector;

    public PairDispatchFunction2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            case 0:
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) p0;
                // Kept boxed, so a null reaches LazyGridIntervalContent.e unchanged.
                Integer index = (Integer) p1;
                return LazyGridIntervalContent.e(scope, index);
            default:
                SaverScope saverScope = (SaverScope) p0;
                PlatformParagraphStyle style = (PlatformParagraphStyle) p1;
                return Savers_androidKt.d(saverScope, style);
        }
    }
}
