/*
 * Zero-argument supplier: kind 0 returns LongPressTextDragObserverKt.a of a TextDragObserver, and
 * any other kind looks up a view in a HostActivity and returns it as a TextView.
 */
package app.compose.text;

import functions.Function0;

import ui.HostActivity;

import android.widget.TextView;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

public final class TextViewSupplier implements Function0 {
    private final Object target;

    public TextViewSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LongPressTextDragObserverKt.a((TextDragObserver) this.target);
            default:
                int i = HostActivity.classInit;
                // findViewById yields null when the id is absent, and the cast throws
                // ClassCastException when the view found is not a TextView.
                return (TextView) ((HostActivity) this.target).findViewById(R.id.textView);
        }
    }

    private final int kind;
}
