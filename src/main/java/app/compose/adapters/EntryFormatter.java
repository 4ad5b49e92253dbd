/*
 * Kind 0 turns a boxed index into a LazyListScope.a result; any other kind formats a map entry as
 * key text, a colon, then the value's string form.
 */
package app.compose.adapters;

import Gd.j_2;

import Hd.d0_2;

import Qb.r_2;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.Map;

public final class EntryFormatter implements Pb.l_2 {
    public final int kind;

    public EntryFormatter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LazyListScope.a(((Integer) obj).intValue());
            default:
                Map.Entry entry = (Map.Entry) obj;
                r_2.g(entry, "<destruct>");
                String key = (String) entry.getKey();
                j_2 value = (j_2) entry.getValue();
                // Example: for an entry whose value prints as v, the result is whatever d0_2.a
                // appended for the key followed by ":v"; a null value appends "null".
                StringBuilder builder = new StringBuilder();
                d0_2.a(key, builder);
                builder.append(':');
                builder.append(value);
                return builder.toString();
        }
    }
}
