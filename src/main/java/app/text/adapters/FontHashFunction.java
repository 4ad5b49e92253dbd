/*
 * One-argument function that passes a byte array to FontProviderHelperKt.b and returns its result.
 */
package app.text.adapters;

import Pb.l_2;

import androidx.compose.ui.text.googlefonts.FontProviderHelperKt;

public final class FontHashFunction implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return FontProviderHelperKt.b((byte[]) obj);
    }
}
