/*
 * Serves several callback interfaces from one class. The mode chooses which range check isValid
 * applies, and two static helpers do plain arithmetic and string building.
 */
package app.compose.adapters2;

import J6.x_2;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import k5.q;

import app.player.analytics.b_2;

public final class RangeValidator implements DatabaseOpenHelperProvider, q.a_2, ValueValidator, J6.e {
    public final int mode;

    public RangeValidator(int mode) {
        this.mode = mode;
    }

    public static int sumOf(int first, int second, int subtracted, int third) {
        // Evaluated left to right in int arithmetic, so sumOf(2, 3, 1, 4) gives 8, and sums past
        // Integer.MAX_VALUE wrap around.
        return first + second - subtracted + third;
    }

    public static String concat(String prefix, int number, char suffix) {
        // For example, concat("id", 7, ':') yields "id7:".
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    @Override // J6.e
    public Object a(x_2 container) {
        // Ignores mode and returns FirebaseSessionsRegistrar.b for the container.
        return FirebaseSessionsRegistrar.b(container);
    }

    @Override // k5.q.a_2
    public void invoke(Object obj) {
        ((b_2) obj).getClass();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        switch (this.mode) {
            case 3:
                double value = ((Double) obj).doubleValue();
                // Mode 3 accepts a Double in the closed range 0 to 1, so 1.0 passes and 1.01
                // fails. Every other mode accepts a Long of zero or more.
                return value >= 0.0d && value <= 1.0d;
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }

    // Listener event form; the arguments are not kept
    public RangeValidator(b_2.a_2 event, String label) {
        // Mode 2 takes the Long branch of isValid.
        this.mode = 2;
    }
}
