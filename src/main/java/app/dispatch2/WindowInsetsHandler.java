/*
 * String helpers and delegating callbacks: insets go to ey0.b, a returns wk1.b's int for an ik1,
 * accept passes a ks2 to ms2.a, and isValid accepts non-negative Longs whatever the kind.
 */
package app.dispatch2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.mediation.MaxAdListener;
import com.yandex.div.internal.parser.ValueValidator;

import yads.ey0;
import yads.ik1;
import yads.iz;
import yads.ks2;
import yads.ms2;
import yads.vk1;
import yads.wk1;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener, iz, vk1, ValueValidator {
    public final int kind;

    public WindowInsetsHandler(int kind) {
        this.kind = kind;
    }

    /**
     * For example, joinWithChar('/', "a", "b") returns "a/b". The char is added as text, not as
     * its numeric code, because the left operand is already a String.
     */
    public static String joinWithChar(char separator, String first, String second) {
        return first + separator + second;
    }

    /**
     * The listener's string form stays appended to the caller's builder, and the builder's full
     * text is sent to sink.a under tag.
     */
    public static void logToSink(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.o sink, String tag) {
        builder.append(listener);
        sink.a(tag, builder.toString());
    }

    @Override
    public int a(Object input) {
        return wk1.b((ik1) input);
    }

    @Override
    public void accept(Object input) {
        ms2.a((ks2) input);
    }

    @Override
    public boolean isValid(Object input) {
        int kind = this.kind;
        Long value = (Long) input;
        // Both branches apply the same test, so 0 passes, -1 fails, and a null input throws on
        // unboxing.
        switch (kind) {
            case 4:
                return value >= 0L;
            default:
                return value >= 0L;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        return ey0.b(view, compat);
    }
}
