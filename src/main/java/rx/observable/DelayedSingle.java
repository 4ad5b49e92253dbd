/*
 * Re-delivers a CallableSingleSource's result through a scheduler. Each subscription wraps the
 * observer in a DelayObserver, which stores the value or error it receives and then passes itself
 * as a Runnable to scheduler.a. Its run method then forwards the stored outcome downstream.
 */
package rx.observable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ob.c_2;

public final class DelayedSingle<T> extends ob.b_2<T> {
    public final CallableSingleSource source;
    public final pb.b_2 scheduler;

    public DelayedSingle(CallableSingleSource callableSingleSource, pb.b_2 scheduler2) {
        this.source = callableSingleSource;
        this.scheduler = scheduler2;
    }

    @Override
    public final void b(c_2<? super T> observer) {
        this.source.a(new DelayObserver<>(observer, this.scheduler));
    }

    public static final class DelayObserver<T> extends AtomicReference<qb.a_2> implements c_2<T>, qb.a_2, Runnable {
        public final c_2 downstream;
        public Throwable error;
        public final pb.b_2 scheduler;
        public T value;

        public DelayObserver(c_2 observer, pb.b_2 scheduler2) {
            this.downstream = observer;
            this.scheduler = scheduler2;
        }

        @Override
        public final void a(qb.a_2 disposable) {
            // setOnce accepts only the first upstream handle; this observer, not that handle, is
            // then given downstream, so disposing downstream goes through dispose here.
            if (tb.b_2.setOnce(this, disposable)) {
                this.downstream.a(this);
            }
        }

        @Override
        public final void dispose() {
            tb.b_2.dispose(this);
        }

        @Override
        public final void onError(Throwable th) {
            // The error is stored before scheduling so run sees it; replace swaps the upstream
            // handle for what scheduler.a returns, so dispose then targets that instead.
            this.error = th;
            pb.b_2 scheduler2 = this.scheduler;
            tb.b_2.replace(this, scheduler2.a(this, TimeUnit.NANOSECONDS));
        }

        @Override
        public final void onSuccess(T obj) {
            this.value = obj;
            pb.b_2 scheduler2 = this.scheduler;
            tb.b_2.replace(this, scheduler2.a(this, TimeUnit.NANOSECONDS));
        }

        // Delivers the stored result downstream once the scheduler runs this task.
        @Override
        public final void run() {
            // An error takes precedence over a value, and each run delivers exactly one of the
            // two.
            Throwable th = this.error;
            c_2 observer = this.downstream;
            if (th != null) {
                observer.onError(th);
            } else {
                observer.onSuccess(this.value);
            }
        }
    }
}
