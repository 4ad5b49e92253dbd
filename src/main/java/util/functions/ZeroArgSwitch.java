package util.functions;

import functions.Function0;

// One class for several zero-argument lambdas; kind selects the body run on target.
public final class ZeroArgSwitch implements Function0 {
    public final int kind;
    public final Object target;

    public ZeroArgSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // kind 0 wraps an Object[] target; every other kind returns target itself, which must be a
        // StoredValue or the cast throws.
        switch (kind) {
            default: return (state.StoredValue) target;
            case 0:  return arrays.ArrayWrappers.wrap((Object[]) target);
        }
    }
}
