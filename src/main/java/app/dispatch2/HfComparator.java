/*
 * Orders hf0 values via hf0.a for kind 0. Otherwise it orders Integers, putting -1 ahead of all
 * other values and the rest in ascending order.
 */
package app.dispatch2;

import java.util.Comparator;

import yads.hf0;

public final class HfComparator implements Comparator {
    public final int kind;

    public HfComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return hf0.a((hf0) obj, (hf0) obj2);
            default:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 is ordered before every other value
                int intValue = num.intValue();
                if (intValue == -1) {
                    return num2.intValue() == -1 ? 0 : -1;
                }
                // Example: compare(3, -1) is 1, compare(-1, -1) is 0, and compare(7, 4) is 3, so 4
                // sorts first.
                return num2.intValue() == -1 ? 1 : num.intValue() - num2.intValue();
        }
    }
}
