/*
 * Runs one of five single-argument actions, picked by the lambdaId fixed at construction. Ids 0, 1
 * and 3 pass the argument to Compose library helpers and return their result. Id 2 passes it to
 * r_2.g and returns H_2.a. Any other id configures an f_2 JSON builder. No state changes between
 * calls, so one instance can be invoked repeatedly.
 */
package app.text;

import Ab.H_2;

import Gd.f_2;

import Id.e;

import Pb.l_2;

import Qb.M_2;
import Qb.r_2;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceResult;

import java.util.List;

import serializers.AnyValueSerializer;

public final class ConfigBlockDispatcher implements l_2 {
    public final int lambdaId;

    public ConfigBlockDispatcher(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any id other than 0 to 3 falls to the default branch, so obj must then be an f_2 or the
        // cast throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return FontFamilyResolverImpl.c((TypefaceResult.Immutable) obj);
            case 1:
                return LazyListState.b((List) obj);
            case 2:
                r_2.g(obj, "<this>");
                return H_2.a;
            case 3:
                return ProgressIndicatorKt.o((KeyframesSpec.KeyframesSpecConfig) obj);
            default:
                f_2 jsonBuilder = (f_2) obj;
                r_2.g(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                jsonBuilder.d = true;
                // A fresh e collects one entry, AnyValueSerializer.INSTANCE under the key M_2.a.b
                // gives for Object.class, and the result of f() is then stored in the builder's j
                // field.
                e serializersModuleBuilder = new e();
                serializersModuleBuilder.e(M_2.a.b(Object.class), AnyValueSerializer.INSTANCE);
                jsonBuilder.j = serializersModuleBuilder.f();
                return H_2.a;
        }
    }
}
