/*
 * Wraps an inflated layout's LinearLayout root for view binding; the constructor receives that
 * root and two MaterialButtons, and getRoot hands back the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public ButtonBarBinding(@NonNull LinearLayout root,
                            @NonNull MaterialButton primaryButton,
                             @NonNull MaterialButton secondaryButton)
    {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
