/*
 * Bundles a LinearLayoutCompat root with two TextInputEditText inputs, so a form's fields are
 * reached directly and the root through getRoot.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding implements ViewBinding {

    @NonNull
    public final TextInputEditText email, password;

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * email and password share one type, so swapping the two arguments compiles but binds each
     * field to the other view.
     */
    public InputFormBinding(@NonNull LinearLayoutCompat root,
                            @NonNull TextInputEditText email,
                            @NonNull TextInputEditText password)
    {
        this.root = root;
        this.email = email;
        this.password = password;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
