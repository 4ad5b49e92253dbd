/*
 * Orders mx0 items by passing each pair to to.a; any argument that is not an mx0 fails the cast.
 */
package app.dispatch2;

import java.util.Comparator;

import yads.mx0;
import yads.to;

public final class ItemComparator2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return to.a((mx0) obj, (mx0) obj2);
    }
}
