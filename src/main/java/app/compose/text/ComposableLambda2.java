/*
 * Function2 that calls a composable with two captured objects plus the Composer and Integer flags
 * supplied at invoke time. The meaning of the captured objects depends on the variant. Variant 0
 * treats them as an AnnotatedString and a List. Any other variant treats them as a
 * CompositionLocalContext and a Function2 content.
 */
package app.compose.text;

import functions.Function2;

import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class ComposableLambda2 implements Function2 {
    public final int variant;
    /**
     * The type of this field is not checked at construction; a mismatch with the variant shows up
     * only as a ClassCastException inside invoke.
     */
    public final Object first;
    /**
     * Holds a List for variant 0 and a Function2 for every other variant.
     */
    public final Object second;
    /**
     * Captured once and passed unchanged on each invoke, ahead of the composer and the call-time
     * flags.
     */
    public final int changed;

    public ComposableLambda2(int changed, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        switch (variant) {
            case 0:
                {
                    List second = (List) this.second;
                    int changed = this.changed;
                    return AnnotatedStringResolveInlineContentKt.a((AnnotatedString) first, second, changed, composer, intValue);
                }
            default:
                {
                    Function2 content = (Function2) this.second;
                    int changed = this.changed;
                    // The captured context and content are passed together, so both must have been
                    // set for this variant.
                    return CompositionLocalKt.b((CompositionLocalContext) first, content, changed, composer, intValue);
                }
        }
    }
}
