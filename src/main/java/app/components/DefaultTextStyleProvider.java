/*
 * Supplies the Compose default TextStyle each time invoke is called.
 */
package app.components;

import androidx.compose.ui.text.TextStyle;

import Pb.a_2;

public final class DefaultTextStyleProvider implements a_2 {
    @Override
    public final Object invoke() {
        return TextStyle.Companion.getDefault();
    }
}
