/*
 * Comparator that orders two a13 values by returning b13.a's result unchanged.
 */
package app.dispatch2;

import java.util.Comparator;

import yads.a13;
import yads.b13;

public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return b13.a((a13) o, (a13) o1);
    }
}
