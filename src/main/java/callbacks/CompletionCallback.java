/*
 * One object serves as three different callbacks over a single stored owner. Each callback reads
 * the owner as a different type: c6_2 for a, b_2 for apply, and Intent for onComplete. So for a
 * given owner only the callback that matches its type can be used; the other two throw
 * ClassCastException.
 */
package callbacks;

import android.content.Intent;

import androidx.arch.core.util.Function;

import com.applovin.impl.c6_2;
import com.applovin.impl.h5_2;
import com.applovin.impl.p2_2;
import com.applovin.impl.s4_2;
import com.applovin.impl.sdk.ad.b_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import intents.IntentCompleter;

public final class CompletionCallback implements s4_2.b_2, OnCompleteListener, Function {
    private final Object owner;

    public CompletionCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void a(boolean flag, Object first, Object second) {
        // The two untyped values arrive in a fixed order: the first is read as the p2_2 result and
        // the second as the exception.
        p2_2 p2Result = (p2_2) first;
        Exception exception = (Exception) second;
        c6_2.f((c6_2) owner, flag, p2Result, exception);
    }

    @Override
    public Object apply(Object input) {
        return b_2.c((b_2) owner, (h5_2) input);
    }

    @Override
    public void onComplete(Task task) {
        // The task argument is never read, so the intent completes on any outcome, success,
        // failure or cancellation.
        IntentCompleter.complete((Intent) owner);
    }
}
