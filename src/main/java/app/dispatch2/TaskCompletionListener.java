/*
 * When the observed task completes, whether it succeeded or failed, completes the stored intent
 * request's completion with null through trySetResult, the same step ActionRunnable2 takes on
 * timeout.
 */
package app.dispatch2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import messaging.FontSourceHolder;

import yads.op2;

public final class TaskCompletionListener implements op2, OnCompleteListener {
    public final Object target;

    public TaskCompletionListener(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        ((FontSourceHolder.IntentRequest) target).completion.trySetResult(null);
    }
}
