/*
 * Implements three unrelated single-method interfaces in one class. The visual transformation and
 * the double function each delegate to a static helper, and the validator checks Long values. Only
 * isValid reads the variant.
 */
package text.input;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.yandex.div.internal.parser.ValueValidator;

public final class VisualTransformAdapter implements VisualTransformation, DoubleFunction, ValueValidator {

    public final int variant;

    public VisualTransformAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override
    public final double invoke(double d) {
        return ColorSpaces.a(d);
    }

    @Override
    public final boolean isValid(Object obj) {
        int variant = this.variant;
        long longValue = ((Long) obj).longValue();
        // Both branches test the same bound, so inputs 0, -1 and 5 give true, false and true for
        // any variant. A non-Long input throws ClassCastException.
        switch (variant) {
            case 2:
                return longValue >= 0;
            default:
                return longValue >= 0;
        }
    }
}
