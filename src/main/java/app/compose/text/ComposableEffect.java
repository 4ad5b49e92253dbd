/*
 * Function2 that is called with a Composer and an Integer of flags. It forwards the captured
 * content and changed value, together with those two arguments, either to BasicSecureTextFieldKt.e
 * for variant 0 or to EffectsKt.a for any other variant.
 */
package app.compose.text;

import functions.Function2;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

public final class ComposableEffect implements Function2 {
    public final int variant;
    public final Function2 content;
    public final int changed;

    public ComposableEffect(int changed, int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // The second argument must be an Integer; a null one fails on unboxing.
        int intValue = (Integer) flagsArg;
        switch (variant) {
            case 0:
                return BasicSecureTextFieldKt.e(content, changed, composer, intValue);
            default:
                // Any non-zero variant, negative ones included, takes this branch.
                return EffectsKt.a(content, changed, composer, intValue);
        }
    }
}
