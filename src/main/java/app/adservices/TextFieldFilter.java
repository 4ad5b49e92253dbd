/*
 * Captures a flag and a TextFieldDecoratorModifierNode. Each invoke passes both, plus the
 * AnnotatedString argument, to a static helper on that node class and returns its result.
 */
package app.adservices;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.text.AnnotatedString;

public final class TextFieldFilter implements Pb.l_2 {
    public final boolean enabled;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldFilter(TextFieldDecoratorModifierNode node, boolean enabled) {
        this.enabled = enabled;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        return TextFieldDecoratorModifierNode.b(this.enabled, this.node, (AnnotatedString) obj);
    }
}
