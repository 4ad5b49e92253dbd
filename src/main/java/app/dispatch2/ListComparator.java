/*
 * Orders two lists by delegating to ef0.a; both arguments must be List instances, or the cast
 * throws.
 */
package app.dispatch2;

import java.util.Comparator;
import java.util.List;

import yads.ef0;

public final class ListComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return ef0.a((List) left, (List) right);
    }
}
