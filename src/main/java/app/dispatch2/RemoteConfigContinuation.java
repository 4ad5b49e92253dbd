/*
 * Small callbacks with no shared state: invoke only checks its listener, isValid accepts doubles
 * from 0.0 to 1.0, then ignores its input and yields a finished task, and fromBundle_2 delegates
 * to bf0.a.
 */
package app.dispatch2;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zziaw;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.yandex.div.internal.parser.ValueValidator;

import playerutil.ConfigCallbacks;

import yads.bf0;
import yads.wq;
import yads.xq;

import app.player.analytics.AnalyticsEventListener;

public final class RemoteConfigContinuation implements wq, ConfigCallbacks.ConfigCallback, ValueValidator, SuccessContinuation {
    /**
     * Adds offset and extra to the value zziaw.zzA returns for code. For example, when zzA gives
     * 4, offsets 2 and 1 give 7. An int sum past Integer.MAX_VALUE wraps.
     */
    public static int sumCodes(int code, int offset, int extra) {
        return zziaw.zzA(code) + offset + extra;
    }

    /**
     * The cast and getClass() make a null listener throw NullPointerException and any other type
     * throw ClassCastException; nothing else happens.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).getClass();
    }

    @Override
    public boolean isValid(Object o) {
        double doubleValue = (Double) o;
        return doubleValue >= 0.0 && doubleValue <= 1.0;
    }

    @Override
    public Task then(Object o) {
        // Tasks.forResult gives a task already completed with null, so chained work does not wait.
        return Tasks.forResult(null);
    }

    @Override
    public xq fromBundle_2(Bundle bundle) {
        return bf0.a(bundle);
    }
}
