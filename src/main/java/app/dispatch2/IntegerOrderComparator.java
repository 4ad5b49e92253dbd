/*
 * Kind 0 compares hf0 values with hf0.b. Any other kind casts both arguments to Integer and
 * reports every pair as equal, so a stable sort such as List.sort keeps the input order.
 */
package app.dispatch2;

import collect.Ranking;

import java.util.Comparator;

import selection.Selectors;

import yads.hf0;

public final class IntegerOrderComparator implements Comparator {
    public final int kind;

    public IntegerOrderComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return hf0.b((hf0) obj, (hf0) obj2);
            default:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                Ranking<Integer> ranking = Selectors.ORDERING;
                return 0;
        }
    }
}
