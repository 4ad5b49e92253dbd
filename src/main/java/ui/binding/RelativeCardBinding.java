/*
 * Wraps a card built on RelativeLayout for view binding. The constructor receives the root, an
 * image, an inner RelativeLayout and three TextViews, and the binding exposes the root and the
 * inner content layout.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class RelativeCardBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout content;

    public RelativeCardBinding(@NonNull RelativeLayout root,
                               @NonNull ShapeableImageView image,
                               @NonNull RelativeLayout content,
                               @NonNull TextView traveler,
                               @NonNull TextView location,
                               @NonNull TextView distance)
    {
        this.root = root;
        this.content = content;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
