/*
 * Comparator that orders two a13 values through b13.b rather than the b13.a that ItemComparator
 * uses.
 */
package app.dispatch2;

import java.util.Comparator;

import yads.a13;
import yads.b13;

public final class SecondaryComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return b13.b((a13) o, (a13) o1);
    }
}
