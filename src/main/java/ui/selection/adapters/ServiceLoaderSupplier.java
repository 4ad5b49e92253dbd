/*
 * Function0 whose result depends on kind: 0 returns TextFieldSelectionState.l(), and any other
 * value builds an iterator over a single h3.c_2 and passes it through l_2.d, hd.q.r and l3.b_2.a.
 */
package ui.selection.adapters;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;

import hd.l_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceLoaderSupplier implements Function0 {
    public final int kind;

    public ServiceLoaderSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldSelectionState.l();
            default:
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new l3.c_2[]{new h3.c_2()}).iterator();
                } catch (Throwable th) {
                    // A failure while creating the iterator is rethrown as
                    // ServiceConfigurationError carrying the original message and cause.
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return l3.b_2.a(hd.q.r(l_2.d(iterator)));
        }
    }
}
