/*
 * Wraps a row-scoped content lambda as a two-argument composable. It decides from the changed mask
 * whether to run, then calls the content with the stored row scope.
 */
package app.components;

import Ab.H_2;

import Pb.p;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ButtonContentLambda implements p {
    public final RowScopeInstance rowScope;
    public final ComposableLambda content;

    public ButtonContentLambda(ComposableLambda content, RowScopeInstance rowScope) {
        this.content = content;
        this.rowScope = rowScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Runs unless the low two bits equal 2. For example, changed 2 gives (2 & 3) == 2, so the
        // composer may skip, while changed 3 gives 3 and forces execution.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(834724160, changed, -1, "com.composeunstyled.Button.<anonymous>.<anonymous> (Button.kt:107)");
            }
            // The content receives 0 as its own changed mask.
            this.content.invoke(this.rowScope, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return H_2.a;
    }
}
