package app.lazy;

import Yc.e;

/**
 * Represents an instance of {@link Pb.a_2} that returns the lazily initialized value held by
 * {@code dc.g_2}.
 */
public final class LazyValueProvider implements Pb.a_2 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LazyValueProvider INSTANCE = new LazyValueProvider();

    @Override
    public final Object invoke() {
        // Reading the field makes sure e is initialized first.
        e ignored = e.b;
        return dc.g_2.f.getValue();
    }
}
