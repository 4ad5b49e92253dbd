package app.ui5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/**
 * Represents an instance of {@link View.OnAttachStateChangeListener} which requests the window
 * insets to be applied once the view is attached to a window, and then removes itself.
 */
public final class AttachInsetsRequester implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(@NonNull View v) {
        // It removes itself first, so insets are requested only on the first attach.
        v.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
