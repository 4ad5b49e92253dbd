/*
 * Binds a flag and a TextFieldDecoratorModifierNode so that invoke only needs an AnnotatedString.
 * All three values go to the node class's static helper f, and its result is returned unchanged.
 */
package app.adservices;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.text.AnnotatedString;

public final class TextFieldStringCallback implements Pb.l_2 {
    public final boolean enabled;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldStringCallback(TextFieldDecoratorModifierNode node, boolean enabled) {
        this.enabled = enabled;
        this.node = node;
    }

    @Override
    public final Object invoke(Object annotatedString) {
        TextFieldDecoratorModifierNode node = this.node;
        // An argument that is not an AnnotatedString throws ClassCastException here.
        AnnotatedString annotatedString2 = (AnnotatedString) annotatedString;
        return TextFieldDecoratorModifierNode.f(this.enabled, node, annotatedString2);
    }
}
