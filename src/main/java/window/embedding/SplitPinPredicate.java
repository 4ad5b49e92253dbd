/*
 * Predicate over window metrics that checks them against a fixed pin rule and context through
 * EmbeddingAdapter.j. The argument is cast to WindowMetrics, so any other type throws on test.
 */
package window.embedding;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPinRule;
import androidx.window.reflection.Predicate2;

public final class SplitPinPredicate implements Predicate2 {

    public final SplitPinRule pinRule;
    public final Context context;

    public SplitPinPredicate(Context context, SplitPinRule splitPinRule) {
        this.pinRule = splitPinRule;
        this.context = context;
    }

    @Override
    public final boolean test(Object windowMetrics) {
        return EmbeddingAdapter.j(this.pinRule, this.context, (WindowMetrics) windowMetrics);
    }
}
