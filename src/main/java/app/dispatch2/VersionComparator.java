/*
 * Orders two lists by delegating to xe0.a; both arguments must be List instances.
 */
package app.dispatch2;

import java.util.Comparator;
import java.util.List;

import yads.xe0;

public final class VersionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return xe0.a((List) left, (List) right);
    }
}
