/*
 * Forwards its argument uncast to Savers_androidKt.c and returns the result, fitting that call to
 * Pb.l_2.
 */
package compose.savers;

import Pb.l_2;

import androidx.compose.ui.text.Savers_androidKt;

public final class SaverRestoreFunction implements l_2 {
    public SaverRestoreFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Savers_androidKt.c(obj);
    }
}
