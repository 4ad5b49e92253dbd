/*
 * Predicate that casts each input to a Map.Entry and returns rd0.a's answer for it.
 */
package app.dispatch2;

import java.util.Map;

import yads.og2;
import yads.rd0;

public final class MapEntryPredicate implements og2 {
    @Override
    public final boolean apply(Object o) {
        return rd0.a((Map.Entry) o);
    }
}
