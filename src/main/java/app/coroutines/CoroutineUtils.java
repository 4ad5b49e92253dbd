/*
 * Builds, starts and intercepts continuations for two-argument suspend functions, and unwraps
 * chains of cancellation exceptions. createCoroutine and runCoroutine both check whether the
 * completion's context is the shared EmptyContext instance, using a restricted wrapper in that
 * case and a context-carrying one otherwise. createCoroutine returns a continuation without
 * running anything, while runCoroutine invokes the function at once with a fresh continuation and
 * returns whatever it yields. intercepted lets a continuation swap itself for an intercepted form
 * when it offers one.
 */
package app.coroutines;

import continuations.ContinuationCallback;
import continuations.EmptyContext;
import continuations.SingleValue;

import functions.Function2;

import intrinsics.FontSourceHolder;
import intrinsics.KotlinIntrinsics;

import suspension.BaseContinuation;
import suspension.InterceptableContinuation;

import java.util.concurrent.CancellationException;

public final class CoroutineUtils {
    public static ContinuationCallback createCoroutine(Function2 function2, Object receiver, ContinuationCallback completion) {
        ContinuationCallback created;
        KotlinIntrinsics.checkParameter(function2, "<this>");
        KotlinIntrinsics.checkParameter(completion, "completion");
        // A function that is itself a BaseContinuation builds its own continuation through create;
        // any other function is wrapped together with the receiver and completion.
        if (function2 instanceof BaseContinuation) {
            created = ((BaseContinuation) function2).create(receiver, completion);
        } else {
            SingleValue context = completion.getContext();
            // This is an identity comparison with the singleton, not equals, so any other context
            // object takes the CreatedContinuation branch.
            if (context == EmptyContext.instance) {
                created = new RestrictedCreatedContinuation(function2, receiver, completion);
            } else {
                created = new CreatedContinuation(completion, context, function2, receiver);
            }
        }
        return created;
    }

    public static SuspendState getCoroutineSuspended() {
        return SuspendState.COROUTINE_SUSPENDED;
    }

    public static ContinuationCallback intercepted(ContinuationCallback continuationCallback) {
        KotlinIntrinsics.checkParameter(continuationCallback, "<this>");
        // Continuations that are not InterceptableContinuation, or whose intercepted() gives null,
        // are returned unchanged.
        InterceptableContinuation impl = continuationCallback instanceof InterceptableContinuation ? (InterceptableContinuation) continuationCallback : null;
        if (impl != null) {
            ContinuationCallback interceptedCallback = impl.intercepted();
            if (interceptedCallback != null) {
                continuationCallback = interceptedCallback;
            }
        }
        return continuationCallback;
    }

    /* Unwraps nested CancellationExceptions down to their cause; falls back to the original throwable. */
    public static final Throwable findRootCause(Throwable throwable) {
        KotlinIntrinsics.checkParameter(throwable, "<this>");
        Throwable current = throwable;
        // Walks down the cause chain while the current throwable is a CancellationException, e.g.
        // CE(cause = CE(cause = IOException)) yields the IOException; a missing cause or a
        // self-referencing cause stops the walk and returns the original input instead, which also
        // prevents an endless loop.
        while (current instanceof CancellationException) {
            Throwable cause = current.getCause();
            if (cause == null || KotlinIntrinsics.areEqual(current, cause)) {
                return throwable;
            }
            current = cause;
        }
        if (current != null) {
            return current;
        }
        return throwable;
    }

    public static Object runCoroutine(Function2 function2, Object receiver, ContinuationCallback completion) {
        BaseContinuation continuation;
        KotlinIntrinsics.checkParameter(function2, "<this>");
        SingleValue context = completion.getContext();
        // Same identity test as in createCoroutine, choosing the restricted continuation only for
        // the EmptyContext singleton.
        if (context == EmptyContext.instance) {
            continuation = new RestrictedSimpleContinuation(completion);
        } else {
            continuation = new SimpleContinuation(completion, context);
        }
        FontSourceHolder.checkArity(2, function2);
        return function2.invoke(receiver, continuation);
    }
}
