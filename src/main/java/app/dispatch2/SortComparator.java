/*
 * Comparator that orders mo3 values by returning the static mo3.a's result for both operands.
 */
package app.dispatch2;

import java.util.Comparator;

import yads.mo3;

public final class SortComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return mo3.a((mo3) o, (mo3) o1);
    }
}
