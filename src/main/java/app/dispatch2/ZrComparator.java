/*
 * Comparator that orders zr values by returning bf1.a's result for both operands.
 */
package app.dispatch2;

import java.util.Comparator;

import yads.bf1;
import yads.zr;

public final class ZrComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return bf1.a((zr) o, (zr) o1);
    }
}
