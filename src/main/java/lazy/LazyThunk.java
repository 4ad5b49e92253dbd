/*
 * Defers one of three computations until invoke runs, chosen by the kind code stored with the
 * target, and computes nothing before that. invoke casts the target to the type its branch needs,
 * so a target of the wrong type fails only when the value is first requested.
 */
package lazy;

import app.serialization.VariableResolver;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;

import values.DerivedPair;
import values.ValuePair;

import functions.Function0;

public final class LazyThunk implements Function0 {
    // Selects which deferred value this thunk produces.
    public final int kind;
    public final Object target;

    public LazyThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a ResolvableEntry and passes its own values field back alongside
                // it.
                ResolvableEntry entry = (ResolvableEntry) this.target;
                return VariableResolver.resolve(entry, entry.values);
            case 1:
                return TextStringSimpleNode.a((TextStringSimpleNode) this.target);
            // Every kind other than 0 and 1 lands here, so the target must be a ValuePair, and
            // each call builds a fresh DerivedPair.
            default:
                ValuePair pair = (ValuePair) this.target;
                return new DerivedPair(pair.first, pair.second);
        }
    }
}
