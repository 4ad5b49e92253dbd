/*
 * Runs the source's work for each subscriber and reports its single outcome through a
 * per-subscription DisposableEmitter. The emitter is handed to the observer first, then linked to
 * a cancellable wrapper around the work. Failures while starting are routed to the observer
 * through tryOnError, and go to yb.a_2.a only when the emitter is already disposed.
 */
package rx.observable;

import Eb.h_2;

import Fd.G0;

import java.util.concurrent.atomic.AtomicReference;

import ld.C_2;
import ld.K;
import ld.o0_2;

import sd.c_2;

import tasks.ActionSource;

public final class CallableSingleSource<T> extends ob.b_2<T> {
    public final c_2 source;

    public CallableSingleSource(c_2 callableSource) {
        this.source = callableSource;
    }

    @Override
    public final void b(ob.c_2<? super T> observer) {
        DisposableEmitter<T> disposableEmitter = new DisposableEmitter<>(observer);
        // The observer receives its dispose handle before any work starts, so it can dispose
        // before or while the work below runs.
        observer.a(disposableEmitter);
        try {
            c_2 callableSource = this.source;
            // The context is derived from o0_2.b and the source's b field through C_2.b.
            h_2 context = C_2.b(o0_2.b, (h_2) callableSource.b);
            // The coroutine reports its result through the emitter; disposing the emitter cancels it.
            sd.b_2 subscriptionEmitter = new sd.b_2<>(context, disposableEmitter);
            sd.a_2 cancellable = new sd.a_2(subscriptionEmitter);
            tb.b_2.set(disposableEmitter, new tb.a_2(cancellable));
            K.DEFAULT.invoke((ActionSource) callableSource.c, subscriptionEmitter, subscriptionEmitter);
        } catch (Throwable th) {
            G0.j(th);
            // tryOnError returns false once the emitter is disposed; the error then goes to
            // yb.a_2.a instead of being dropped.
            if (!disposableEmitter.tryOnError(th)) {
                yb.a_2.a(th);
            }
        }
    }

    public static final class DisposableEmitter<T> extends AtomicReference<qb.a_2> implements qb.a_2 {
        public final ob.c_2<? super T> downstream;

        public DisposableEmitter(ob.c_2<? super T> observer) {
            this.downstream = observer;
        }

        /**
         * Delivers at most one error: the atomic getAndSet to DISPOSED lets only the first caller
         * through, so a first call returns true and any later or racing call returns false. A null
         * error becomes a NullPointerException. The previously held disposable is disposed in
         * finally, even if onError throws.
         */
        public final boolean tryOnError(Throwable th) {
            if (th == null) {
                th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            Object disposable = get();
            qb.a_2 disposable2 = tb.b_2.DISPOSED;
            if (disposable == disposable2) {
                return false;
            }
            qb.a_2 disposable3 = (qb.a_2) getAndSet(disposable2);
            if (disposable3 == disposable2) {
                return false;
            }
            try {
                this.downstream.onError(th);
                return true;
            } finally {
                if (disposable3 != null) {
                    disposable3.dispose();
                }
            }
        }

        @Override
        public final void dispose() {
            tb.b_2.dispose(this);
        }

        @Override
        public final String toString() {
            return DisposableEmitter.class.getSimpleName() + "{" + super.toString() + "}";
        }
    }
}
