/*
 * Function0 that returns a value derived from the captured object according to the variant.
 * Variant 0 passes a TextFieldScrollerPosition to a scroll helper. Variant 1 expects an engine and
 * returns the shared blocking scheduler. Any other variant passes a Transition to Transition.c.
 */
package app.compose.text;

import androidengine.AndroidEngine;

import engine.ClientEngine;

import functions.Function0;

import jobs.Dispatch;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import scheduler.BlockingScheduler;
import scheduler.SharedScheduler;

public final class ScopeSupplier implements Function0 {
    public final int variant;
    /**
     * It must be a TextFieldScrollerPosition, an AndroidEngine, or a Transition, matching the
     * variant.
     */
    public final Object captured;

    public ScopeSupplier(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object target = captured;
        switch (variant) {
            case 0:
                return TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b((TextFieldScrollerPosition) target);
            case 1:
                {
                    ((AndroidEngine) (ClientEngine) target).config.getClass();
                    SharedScheduler sharedScheduler = Dispatch.shared;
                    // The same singleton is returned for every engine; its config is only
                    // dereferenced above, so a null config throws first.
                    return BlockingScheduler.INSTANCE;
                }
            default:
                // Every variant other than 0 and 1 falls through to here.
                return Transition.c((Transition) target);
        }
    }
}
