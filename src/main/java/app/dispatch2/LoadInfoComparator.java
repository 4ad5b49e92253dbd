/*
 * Orders two lo3 values by delegating to to3.a; arguments of any other type throw
 * ClassCastException.
 */
package app.dispatch2;

import java.util.Comparator;

import yads.lo3;
import yads.to3;

public final class LoadInfoComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return to3.a((lo3) left, (lo3) right);
    }
}
