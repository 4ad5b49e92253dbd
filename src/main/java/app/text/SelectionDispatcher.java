/*
 * Maps one argument to a result by lambdaId. Id 0 hands a TypefaceRequest to
 * FontListFontFamilyTypefaceAdapter.a. Id 1 passes a j_2 to r_2.g and returns H_2.a. Any other id
 * gives a Rect to TextFieldSelectionState.m and returns its result.
 */
package app.text;

import Ab.H_2;

import La.j_2;

import Pb.l_2;

import Qb.r_2;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;

public final class SelectionDispatcher implements l_2 {
    public final int lambdaId;

    public SelectionDispatcher(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) obj);
            case 1:
                r_2.g((j_2) obj, "<this>");
                return H_2.a;
            default:
                return TextFieldSelectionState.m((Rect) obj);
        }
    }
}
