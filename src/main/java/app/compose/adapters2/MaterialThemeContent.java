/*
 * Stores a content value and its changed int so that invoke can forward them, with the Composer
 * and the unboxed Integer, to MaterialTheme_androidKt.a. The constructor takes changed first; the
 * call passes content first.
 */
package app.compose.adapters2;

import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.runtime.Composer;

public final class MaterialThemeContent implements Pb.p {
    public final Pb.p content;
    public final int changed;

    public MaterialThemeContent(int changed, Pb.p content) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        return MaterialTheme_androidKt.a(this.content, this.changed, composer, ((Integer) p2).intValue());
    }
}
