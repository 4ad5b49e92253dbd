/*
 * Passes its argument, uncast, straight to SaversKt.m and returns that result through Pb.l_2.
 */
package compose.savers;

import Pb.l_2;

import androidx.compose.ui.text.SaversKt;

public final class GenericRestoreFunction implements l_2 {
    public GenericRestoreFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.m(obj);
    }
}
