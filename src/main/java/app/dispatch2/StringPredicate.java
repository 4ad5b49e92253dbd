/*
 * Predicate that casts its input to String and returns rd0.a's answer for it.
 */
package app.dispatch2;

import yads.og2;
import yads.rd0;

public final class StringPredicate implements og2 {
    @Override
    public final boolean apply(Object o) {
        return rd0.a((String) o);
    }
}
