/*
 * Stateless bundle of small helpers: a bundle reader via yl1.a, a non-negative Long check, a
 * non-empty list check, and a lookup of a global system setting by name.
 */
package app.dispatch2;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;

import com.applovin.impl.sdk.l_2;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

import yads.wq;
import yads.xq;
import yads.yl1;

public final class GlobalSettingsReader implements wq, ListValidator, ValueValidator, l_2.d_2 {
    /**
     * Returns the builder rather than a String, so callers can keep appending. A null argument is
     * appended as "null".
     */
    public static StringBuilder concat(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    @Override // yads.wq
    public final xq fromBundle_2(Bundle bundle) {
        return yl1.a(bundle);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object p0) {
        return ((Long) p0).longValue() >= 0;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        return list.size() >= 1;
    }

    @Override // com.applovin.impl.sdk.l_2.d_2
    public final String a(ContentResolver contentResolver, String str) {
        // Returns null when no global setting has that name.
        return Settings.Global.getString(contentResolver, str);
    }
}
