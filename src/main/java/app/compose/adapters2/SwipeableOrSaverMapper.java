/*
 * Maps one argument by mode. Mode 0 goes to SwipeableKt.a, mode 1 to JsonParsers.b, and every
 * other mode, negatives included, to SaversKt.x; none of the three paths casts the argument here.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.material.SwipeableKt;
import androidx.compose.ui.text.SaversKt;

import com.yandex.div.internal.parser.JsonParsers;

public final class SwipeableOrSaverMapper implements Function1 {
    public final int mode;

    public SwipeableOrSaverMapper(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return SwipeableKt.a(obj);
            case 1:
                return JsonParsers.b(obj);
            default:
                return SaversKt.x(obj);
        }
    }
}
