/*
 * Object that plays two unrelated roles over the same three stored objects. As a postback
 * callback, a forwards the outcome to l8_2.d. As a Task continuation, then decides whether a
 * fetched config should be written and activated, comparing it with a second config taken from
 * another task. The field names fit only the continuation role.
 */
package callbacks;

import cache.ConfigCache;
import cache.ConfigWriteCall;
import cache.ConfigWriteContinuation;

import com.applovin.impl.l8_2;
import com.applovin.impl.s4_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import remote.ConfigClient;

import tasks.ActivateContinuation;

public final class RemoteConfigContinuation implements s4_2.b_2, Continuation {
    private final Object manager;
    private final Object configTask;
    private final Object defaultTask;

    public RemoteConfigContinuation(Object manager, Object configTask, Object defaultTask) {
        this.manager = manager;
        this.configTask = configTask;
        this.defaultTask = defaultTask;
    }

    @Override
    public void a(boolean flag, Object first, Object second) {
        String firstString = (String) first;
        String secondString = (String) second;
        // In this role manager is read as l8_2, configTask as a postback listener and defaultTask
        // as a String, and the flag and the two strings are passed through unchanged.
        l8_2.d((l8_2) manager, (AppLovinPostbackListener) configTask,
                (String) defaultTask, flag, firstString, secondString);
    }

    @Override
    public Object then(Task task) {
        // The task handed to then is ignored. The outcome depends only on the two tasks captured
        // at construction, which must already be complete because their results are read directly.
        final Task configTaskResult = (Task) configTask;
        // When the config task failed or produced no result, nothing is written and the result is
        // false.
        if (configTaskResult.isSuccessful() && configTaskResult.getResult() != null) {
            b_2 config = (b_2) configTaskResult.getResult();

            Task defaultTaskResult = (Task) defaultTask;
            // A failed default task does not block the write. Only a successful one whose c field
            // equals the fetched config's c skips it.
            if (defaultTaskResult.isSuccessful()) {
                b_2 defaults = (b_2) defaultTaskResult.getResult();
                // Nothing to do when both configs carry the same value
                if (defaults != null && config.c.equals(defaults.c)) {
                    return Tasks.forResult(false);
                }
            }

            ConfigCache fetchHandler = ((ConfigClient) manager).configCache;
            // The write runs as two steps on the cache's executor: ConfigWriteCall first, then
            // ConfigWriteContinuation only if that call succeeds. If the call fails, the second
            // step is skipped and the failure is passed down the chain.
            Task fetchAndActivate = Tasks.call(fetchHandler.executor, new ConfigWriteCall(fetchHandler, config))
                    .onSuccessTask(fetchHandler.executor, new ConfigWriteContinuation(fetchHandler, config));
            // continueWith runs ActivateContinuation on the client's executor after the write
            // chain ends, whether it succeeded or failed.
            return fetchAndActivate.continueWith(((ConfigClient) manager).executor,
                    (Continuation) new ActivateContinuation((ConfigClient) manager));
        }
        return Tasks.forResult(false);
    }
}
