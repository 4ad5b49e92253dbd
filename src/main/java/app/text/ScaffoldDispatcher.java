/*
 * Passes one argument to one of four actions picked by lambdaId. Ids 0 to 2 hand typeface results,
 * bottom sheet values and keyframe configs to Compose library helpers and return their result. Any
 * id from 3 up treats the argument as an Activity, applies ActivityUtils to it and returns H_2.a.
 */
package app.text;

import Ab.H_2;

import Pb.l_2;

import Qb.r_2;

import android.app.Activity;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceResult;

import activities.ActivityUtils;

public final class ScaffoldDispatcher implements l_2 {
    public final int lambdaId;

    public ScaffoldDispatcher(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return FontFamilyResolverImpl.b((TypefaceResult.Immutable) obj);
            case 1:
                return BottomSheetScaffoldKt.a((BottomSheetValue) obj);
            case 2:
                return ProgressIndicatorKt.a((KeyframesSpec.KeyframesSpecConfig) obj);
            default:
                Activity activity = (Activity) obj;
                // A non-Activity argument fails the cast on the line above, before r_2.g runs.
                r_2.g(activity, "it");
                ActivityUtils.apply(activity);
                return H_2.a;
        }
    }
}
