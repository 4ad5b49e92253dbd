/*
 * Calls c on an ok0 in accept, and validates Long values by a rule the int id chooses.
 */
package app.dispatch2;

import com.yandex.div.internal.parser.ValueValidator;

import yads.iz;
import yads.ok0;

public final class RangeValidator implements iz, ValueValidator {
    public final int id;

    public RangeValidator(int i) {
        this.id = i;
    }

    @Override // yads.iz
    public final void accept(Object obj) {
        ((ok0) obj).c();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // id 1 accepts zero and up; any other id requires 1 to 100 inclusive, so 0 fails and 100
        // passes.
        switch (this.id) {
            case 1:
                return ((Long) obj).longValue() >= 0;
            default:
                long longValue = ((Long) obj).longValue();
                return 0 < longValue && longValue <= 100;
        }
    }
}
