package app.dispatch2;

import yads.mo;
import yads.ry;
import yads.s63;
import yads.zm1;

/**
 * Forwards each call to the wrapped {@link ry} together with the captured value.
 */
public final class ForwardingListener implements zm1 {
    public final ry delegate;
    public final Object value;

    public ForwardingListener(ry delegate, Object value) {
        this.delegate = delegate;
        this.value = value;
    }

    @Override
    public final void a(mo event, s63 data) {
        delegate.a(value, event, data);
    }
}
