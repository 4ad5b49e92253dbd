/*
 * Function1 with two unrelated roles chosen by the variant. Variant 0 passes a captured
 * MutableState and the TextSubstitutionValue argument to BasicTextKt.b. Any other variant acts as
 * a completion callback for an engine job and ends the captured request job to match how the
 * engine ended. A non-null throwable cancels the request job with an "Engine failed" exception
 * that wraps the cause. A null throwable completes the request job normally.
 */
package app.compose.text;

import app.plugins.EngineLogging;

import base.UnitValue;

import functions.Function1;

import jobs.Cancellations;
import jobs.SimpleJob;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableState;

import org.slf4j.Logger;

public final class ErrorHandlerMapper implements Function1 {
    public final int variant;
    /**
     * Holds a MutableState for variant 0 and the request SimpleJob for every other variant.
     */
    public final Object captured;

    public ErrorHandlerMapper(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                return BasicTextKt.b((MutableState) this.captured, (TextAnnotatedStringNode.TextSubstitutionValue) value);
            default:
                {
                    // A null value means the engine job finished without error; any non-null
                    // throwable means it failed.
                    Throwable cause = (Throwable) value;
                    Logger logger = EngineLogging.LOGGER;
                    SimpleJob requestJob = (SimpleJob) this.captured;
                    if (cause != null) {
                        logger.trace("Cancelling request because engine Job failed with error: " + cause);
                        // The original cause is wrapped rather than rethrown, so the request job's
                        // cancellation carries both the fixed message and the engine error.
                        requestJob.cancel(Cancellations.exception("Engine failed", cause));
                    } else {
                        logger.trace("Cancelling request because engine Job completed");
                        // Completing rather than cancelling leaves the request job in a normal
                        // finished state when the engine ends cleanly.
                        requestJob.complete();
                    }
                    // Both paths log at trace level only and return the unit value.
                    return UnitValue.INSTANCE;
                }
        }
    }
}
