/*
 * Holds an owner and one serializable value whose expected type depends on the entry point:
 * execute reads it as a map of names to codes, while a reads it as a String.
 */
package app.dispatch2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import yads.cw1;
import yads.wv1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapFlushTask implements cw1, j4.b_2.a_2 {
    public final Object owner;
    public final Serializable param;

    public MapFlushTask(Object owner, Serializable param) {
        this.owner = owner;
        this.param = param;
    }

    /** Passes every entry of the pending map to the owner with reason INVALID_PAYLOD. */
    @Override
    public Object execute() {
        h4.m_2 ds = (h4.m_2) owner;
        HashMap<String, Integer> pending = (HashMap<String, Integer>) param;
        for (Map.Entry<String, Integer> entry : pending.entrySet()) {
            // Order follows HashMap iteration, which is unspecified, and a null value throws
            // NullPointerException on unboxing; for {"x": 3} this makes one call a(3,
            // INVALID_PAYLOD, "x").
            ds.i.a(entry.getValue().intValue(),
                    e4.c_2.a_2.INVALID_PAYLOD,
                    entry.getKey());
        }
        return null;
    }

    public void a(String topic) {
        wv1.a((wv1) owner, (String) param, topic);
    }
}
