/*
 * Implements several callback interfaces on one object. The kind fixed at construction matters
 * only to apply; the database check, the interpolation and the validator behave the same for every
 * kind.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.StreamKey;

import com.applovin.impl.h5_2;
import com.applovin.impl.y2;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.impl.kn;
import io.appmetrica.analytics.impl.tk;

import mapping.Mapper;

public final class InterpolatorFunction implements kn, Interpolator, Function, ValueValidator, Mapper {
    public final int kind;

    public InterpolatorFunction(int kind) {
        this.kind = kind;
    }

    @Override // io.appmetrica.analytics.impl.kn
    public boolean a(SQLiteDatabase database) {
        return tk.a(database);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kind 2 passes the input to a helper as that helper's type; every other kind parses it as
        // a Bundle into a stream key, so a wrong input type throws ClassCastException.
        switch (this.kind) {
            case 2:
                return y2.y((h5_2) obj);
            default:
                return StreamKey.fromBundle((Bundle) obj);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float fraction) {
        return Transition.e(fraction);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Accepts zero and positive values; a null argument throws NullPointerException on
        // unboxing.
        return ((Long) obj).longValue() >= 0;
    }
}
