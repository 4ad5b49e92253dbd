/*
 * Combines two captured objects with the invocation argument and picks the library call by
 * lambdaId. Id 0 passes the captured cache and request with the incoming TypefaceResult to
 * TypefaceRequestCache.a. Id 1 passes a captured TextFieldValue and l_2 with the new
 * TextFieldValue to BasicTextFieldKt.l. Any other id passes a BottomSheetState, an I_2 and a
 * SemanticsPropertyReceiver to BottomSheetScaffoldKt.i.
 */
package app.text;

import Pb.l_2;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;

import ld.I_2;

public final class TypefaceRequestLambda implements l_2 {
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public TypefaceRequestLambda(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.lambdaId;
        Object second = this.second;
        Object first = this.first;
        // The types of first and second depend on lambdaId, so the constructor's arguments must
        // match the branch that will run, or a cast throws.
        switch (id) {
            case 0:
                TypefaceResult typefaceResult = (TypefaceResult) obj;
                return TypefaceRequestCache.a((TypefaceRequestCache) first, (TypefaceRequest) second, typefaceResult);
            case 1:
                return BasicTextFieldKt.l((TextFieldValue) first, (l_2) second, (TextFieldValue) obj);
            default:
                return BottomSheetScaffoldKt.i((BottomSheetState) first, (I_2) second, (SemanticsPropertyReceiver) obj);
        }
    }
}
