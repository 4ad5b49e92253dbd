/*
 * Function0 that builds a value from one captured object chosen by the variant. Variants 0, 2 and
 * the default delegate to library helpers. Variant 1 assembles an execution context for a
 * ClientEngine from default elements, a fresh job, an exception handler element, the engine's
 * dispatcher and a context name.
 */
package app.compose.text;

import functions.Function0;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.lifecycle.CoroutineLiveData;

import app.mapping2.ExceptionHandlerElement;

import context.ExecutionContext;

import engine.ClientEngine;

import jobs.ContextName;
import jobs.Dispatcher;
import jobs.ExceptionHandler;
import jobs.SimpleJob;

public final class ContextSupplier implements Function0 {
    public final int variant;
    /**
     * The expected runtime type follows the variant: TextFieldScrollerPosition, ClientEngine,
     * SaveableStateRegistryWrapper, or CoroutineLiveData for the rest.
     */
    public final Object captured;

    public ContextSupplier(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a((TextFieldScrollerPosition) captured);
            case 1:
                {
                    // A new job is created with a null argument on each call, so contexts returned
                    // by separate invocations never share this job.
                    SimpleJob job = new SimpleJob(null);
                    ExceptionHandler.Key key = ExceptionHandler.Key.INSTANCE;
                    // The elements are added in a fixed order, defaults first and the name last;
                    // the dispatcher is fetched through getValue on the engine's holder each time
                    // this runs.
                    return ExecutionContext.Element.Defaults.plus(job, new ExceptionHandlerElement(key)).plus((Dispatcher) ((ClientEngine) captured).dispatcher.getValue())
                            .plus(new ContextName("ktor-android-context"));
                }
            case 2:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) captured);
            default:
                // Every variant other than 0, 1 and 2 ends here.
                return CoroutineLiveData.a((CoroutineLiveData) captured);
        }
    }
}
