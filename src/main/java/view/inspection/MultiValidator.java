/*
 * Gathers unrelated roles in one stateless type, serving as a config callback, a value validator,
 * a list validator and a Function, beside two static helpers for index arithmetic and
 * exception-label text. No member reads or writes shared state.
 */
package view.inspection;

import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.RecyclerView;

import app.player.analytics.AnalyticsEventListener;
import app.player.util.ConfigCallbacks;

import com.applovin.impl.h5_2;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class MultiValidator implements ConfigCallbacks.ConfigCallback, ValueValidator, ListValidator, Function {
    /**
     * Integer division truncates toward zero: position 10, minimumSupported 4, stride 3 and
     * firstSupportedPosition 1 give (6 / 3) + 1 = 3; a stride of 0 throws ArithmeticException.
     */
    public static int computeIndex(int position, int minimumSupported, int stride, int firstSupportedPosition) {
        return ((position - minimumSupported) / stride) + firstSupportedPosition;
    }

    /**
     * Appends the RecyclerView's exception label to the caller's builder, then returns the
     * builder's whole text, not just the label.
     */
    public static String appendExceptionLabel(RecyclerView parent, StringBuilder stringBuilder) {
        stringBuilder.append(parent.exceptionLabel());

        return stringBuilder.toString();
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.J((h5_2) obj);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsEventListener) obj).getClass();
    }

    @Override
    public boolean isValid(Object obj) {
        // Accepts zero and positive Longs; a non-Long throws ClassCastException and null throws on
        // unboxing.
        return ((Long) obj).longValue() >= 0;
    }

    @Override
    public boolean isValid(List minLength) {
        // Passes any list holding at least one element; an empty list fails.
        return minLength.size() >= 1;
    }
}
