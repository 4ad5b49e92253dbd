/*
 * Binds a MaterialCardView whose image, label and menu ImageButton are kept in final fields, so
 * callers can fill and wire the card without view lookups. getRoot returns the card itself.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class MediaCardBinding implements ViewBinding {

    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView label;

    // Root view
    @NonNull
    public final MaterialCardView root;

    public MediaCardBinding(@NonNull MaterialCardView root,
                            @NonNull ImageButton menuButton,
                            @NonNull ShapeableImageView image,
                            @NonNull TextView label)
    {
        this.root = root;
        this.menuButton = menuButton;
        this.image = image;
        this.label = label;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
