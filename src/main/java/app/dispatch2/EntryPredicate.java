/*
 * Tests Map.Entry objects by delegating each check to qd0.a.
 */
package app.dispatch2;

import yads.qd0;

public final class EntryPredicate implements v6.k {
    @Override // v6.k
    public final boolean apply(Object obj) {
        return qd0.a((java.util.Map.Entry) obj);
    }
}
