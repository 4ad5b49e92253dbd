/*
 * Stateless adapter whose methods each do one fixed thing: return fw0's extractor array, convert
 * an h5_2 through b_2.D, call onRenderedFirstFrame on an me2, and validate non-negative Longs or
 * non-empty lists.
 */
package app.dispatch2;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

import yads.fw0;
import yads.me2;
import yads.mf1;
import yads.mq0;
import yads.rq0;

public final class ExtractorFactoryAdapter implements rq0, mf1, ListValidator, ValueValidator, Function {

    @Override
    public mq0[] createExtractors() {
        return fw0.a();
    }

    @Override
    public Object apply(Object arg) {
        return com.applovin.impl.sdk.ad.b_2.D((h5_2) arg);
    }

    @Override
    public void invoke(Object arg) {
        ((me2) arg).onRenderedFirstFrame();
    }

    @Override
    public boolean isValid(Object arg) {
        return ((Long) arg) >= 0L;
    }

    @Override
    public boolean isValid(List arg) {
        // A single-element list passes; an empty one fails, and a null list throws
        // NullPointerException.
        return arg.size() >= 1;
    }
}
