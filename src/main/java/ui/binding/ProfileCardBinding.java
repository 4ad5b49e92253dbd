/*
 * Holds a profile card layout: a ConstraintLayout root, a second ConstraintLayout named container,
 * two ImageViews, a ShapeableImageView and a name TextView. Each is stored in a final field, and
 * getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileCardBinding implements ViewBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ShapeableImageView photo;
    @NonNull
    public final TextView name;
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout root;

    /**
     * root and container share a type, as do avatar and badge, so swapped arguments compile
     * silently; root must be the layout meant for display, since getRoot returns it.
     */
    public ProfileCardBinding(@NonNull ConstraintLayout root,
                              @NonNull ImageView avatar,
                              @NonNull ImageView badge,
                              @NonNull ShapeableImageView photo,
                              @NonNull TextView name,
                              @NonNull ConstraintLayout container)
    {
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.photo = photo;
        this.name = name;
        this.container = container;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
