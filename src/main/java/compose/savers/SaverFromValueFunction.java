/*
 * Passes its single argument, without casting, to SaversKt.F and returns that result via Pb.l_2.
 */
package compose.savers;

import Pb.l_2;

import androidx.compose.ui.text.SaversKt;

public final class SaverFromValueFunction implements l_2 {
    public SaverFromValueFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.F(obj);
    }
}
