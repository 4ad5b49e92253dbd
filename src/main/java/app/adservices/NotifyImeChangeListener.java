/*
 * Adapts a static TransformedTextFieldState helper to the TextFieldState.NotifyImeListener
 * interface. Each onChange call passes the wrapped listener and state along with both text
 * sequences and the flag, so the helper sees the two objects captured at construction.
 */
package app.adservices;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class NotifyImeChangeListener implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener listener;
    public final TransformedTextFieldState state;

    /**
     * The parameters come as state then listener, while the helper takes listener then state, and
     * the body reorders them.
     */
    public NotifyImeChangeListener(TransformedTextFieldState transformedTextFieldState, TextFieldState.NotifyImeListener notifyImeListener) {
        this.listener = notifyImeListener;
        this.state = transformedTextFieldState;
    }

    @Override
    public final void onChange(TextFieldCharSequence textFieldCharSequence, TextFieldCharSequence textFieldCharSequence2, boolean z) {
        TextFieldState.NotifyImeListener notifyImeListener = this.listener;
        TransformedTextFieldState transformedTextFieldState = this.state;
        TransformedTextFieldState.b(notifyImeListener, transformedTextFieldState, textFieldCharSequence, textFieldCharSequence2, z);
    }
}
