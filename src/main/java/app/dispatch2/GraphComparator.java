/*
 * Orders gj0 objects by delegating each comparison to jj0.a; elements of any other type throw
 * ClassCastException.
 */
package app.dispatch2;

import yads.gj0;
import yads.jj0;

public final class GraphComparator implements java.util.Comparator {
    @Override // java.util.Comparator
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        return jj0.a((gj0) obj, (gj0) obj2);
    }
}
