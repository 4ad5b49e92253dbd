/*
 * Forwards its argument uncast to SaversKt.N and returns the result through Pb.l_2.
 */
package compose.savers;

import Pb.l_2;

import androidx.compose.ui.text.SaversKt;

public final class SaveableRestorer implements l_2 {
    public SaveableRestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.N(obj);
    }
}
