/*
 * Casts each input to String and returns the result of qd0.a for it.
 */
package app.dispatch2;

import functions.Predicate;

import yads.qd0;

public final class StringNonEmptyPredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return qd0.a((String) obj);
    }
}
