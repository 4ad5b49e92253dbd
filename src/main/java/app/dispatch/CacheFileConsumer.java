/*
 * Casts each consumed object to File and passes it to Uf.a; other types fail the cast.
 */
package app.dispatch;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.impl.Uf;

import java.io.File;

public final class CacheFileConsumer implements Consumer {
    public final void consume(Object file) {
        Uf.a((File) file);
    }
}
