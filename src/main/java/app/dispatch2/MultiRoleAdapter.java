/*
 * Packs five callbacks keyed by kind. apply and isValid branch on it, while fromBundle_2 always
 * reads with o20.a and invoke always forwards to ColorSpaces.b.
 */
package app.dispatch2;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import app.dispatch.CompositeAdapter;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

import storage.EventStore;

import yads.o20;
import yads.wq;
import yads.xq;

public final class MultiRoleAdapter implements wq, EventStore.Operation, DoubleFunction, ValueValidator, Function {
    public final int kind;

    public MultiRoleAdapter(int i) {
        this.kind = i;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones. For j = 5, mixHash(1, 31, 5) is (5 +
     * 1) * 31 = 186.
     */
    public static int mixHash(int i, int i2, long j) {
        return (Long.hashCode(j) + i) * i2;
    }

    @Override // yads.wq
    public final xq fromBundle_2(Bundle bundle) {
        return o20.a(bundle);
    }

    @Override // storage.EventStore.Operation
    public final Object apply(Object p1) {
        switch (this.kind) {
            case 1:
                // Kind 1 selects every transport context referenced by at least one event.
                // DISTINCT collapses the one row per event that the join produces into one row per
                // context.
                return (List) EventStore.withCursor(((SQLiteDatabase) p1).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CompositeAdapter(3));
            default:
                return AppLovinNativeAdImpl.t((h5_2) p1);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double p1) {
        return ColorSpaces.b(p1);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object p0) {
        switch (this.kind) {
            case 3:
                // Accepts identifiers: a letter or underscore, then letters, digits or
                // underscores. So "_a1" passes, while "1a" and "" fail. Other kinds take a Long
                // above zero.
                return ParsingValidatorsKt.doesMatch((String) p0, "^[a-zA-Z_][a-zA-Z0-9_]*$");
            default:
                return ((Long) p0).longValue() > 0;
        }
    }
}
