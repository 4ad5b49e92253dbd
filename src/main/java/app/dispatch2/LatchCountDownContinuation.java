/*
 * One stored target serves three callbacks, each casting it differently: apply forwards to b_2.a
 * with target as a NativeAdFunction, invoke passes it as oj3 to wn0.a, and then counts it down as
 * a CountDownLatch. Then ignores the task's outcome, so a waiting thread is released whether the
 * task succeeded or failed.
 */
package app.dispatch2;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import yads.me2;
import yads.mf1;
import yads.oj3;
import yads.wn0;

public final class LatchCountDownContinuation implements mf1, Continuation, Function {
    public final Object target;

    public LatchCountDownContinuation(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return com.applovin.impl.sdk.ad.b_2.a((NativeAdFunction) target, (h5_2) o);
    }

    @Override
    public void invoke(Object o) {
        wn0.a((oj3) target, (me2) o);
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) target).countDown();
        return null;
    }
}
