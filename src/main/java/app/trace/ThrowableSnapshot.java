/*
 * Captures a throwable as plain data: its name, message and frames, linked to a snapshot of its
 * cause, with a null cause ending the chain.
 */
package app.trace;

import androidx.annotation.Nullable;

public final class ThrowableSnapshot {
    @Nullable
    public final ThrowableSnapshot cause;
    public final String message;
    public final String name;
    public final StackTraceElement[] stackTrace;

    public ThrowableSnapshot(String name, String message, StackTraceElement[] stackTrace, @Nullable ThrowableSnapshot cause) {
        this.name = name;
        this.message = message;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }
}
