/*
 * Groups the views of one ConstraintLayout screen (a title, a scrolling list and an extended
 * action button) so callers reach them through final fields, with getRoot returning the container.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FeedBinding implements ViewBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ExtendedFloatingActionButton fab;

    // Root view
    @NonNull
    public final ConstraintLayout root;

    /**
     * The parameter order differs from the field order, with fab before list, so callers must
     * follow this signature; each argument is stored unchanged.
     */
    public FeedBinding(@NonNull ConstraintLayout root,
                       @NonNull TextView title,
                       @NonNull ExtendedFloatingActionButton fab,
                       @NonNull RecyclerView list)
    {
        this.root = root;
        this.title = title;
        this.fab = fab;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
