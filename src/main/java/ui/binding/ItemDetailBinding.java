/*
 * Gathers the views of a detail screen under one ConstraintLayout root: three TextViews, an image,
 * a list and an extended action button. Each is held in a final field, and getRoot returns the
 * root for the host to display.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDetailBinding implements ViewBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title, description, subtitle;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ExtendedFloatingActionButton fab;

    // Root view
    @NonNull
    public final ConstraintLayout root;

    /**
     * title, description and subtitle are all TextViews, passed second, third and sixth, so a
     * caller that misorders them still compiles but puts text in the wrong view.
     */
    public ItemDetailBinding(@NonNull ConstraintLayout root,
                             @NonNull TextView title,
                             @NonNull TextView description,
                             @NonNull RecyclerView list,
                             @NonNull ShapeableImageView image,
                             @NonNull TextView subtitle,
                             @NonNull ExtendedFloatingActionButton fab)
    {
        this.root = root;
        this.title = title;
        this.description = description;
        this.list = list;
        this.image = image;
        this.subtitle = subtitle;
        this.fab = fab;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
