/*
 * Orders two objects by a series of key selectors tried in array order, like a multi-key sort.
 * Each key must be Comparable, and ComparisonsKt.compareValues decides each pair; that helper
 * ranks a null key before a non-null one.
 */
package sorting;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final Function1[] keySelectors;

    public KeyComparator(Function1[] keySelectors) {
        this.keySelectors = keySelectors;
    }

    // The first selector whose keys differ decides the order.
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        Function1[] function1Arr = this.keySelectors;
        // Stays 0 when every selector ties or the array is empty. Example: with selectors (age,
        // name), equal ages, and names "Ann" vs "Bob", the name comparison yields a negative
        // result.
        int result = 0;
        for (Function1 selector : function1Arr) {
            int comparison = ComparisonsKt.compareValues((Comparable) selector.invoke(t), (Comparable) selector.invoke(t2));
            if (comparison != 0) {
                result = comparison;
                break;
            }
        }
        return result;
    }
}
