/*
 * Binds a search screen: a ConstraintLayout root with an appcompat SearchView, a RecyclerView list
 * and an extended action button, each kept in a final field for direct wiring.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class SearchListBinding implements ViewBinding {

    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ExtendedFloatingActionButton fab;

    // Root view
    @NonNull
    public final ConstraintLayout root;

    /**
     * The constructor takes fab before searchView and list, unlike the field order; arguments are
     * assigned by name, so only this signature's order matters.
     */
    public SearchListBinding(@NonNull ConstraintLayout root,
                             @NonNull ExtendedFloatingActionButton fab,
                             @NonNull SearchView searchView,
                             @NonNull RecyclerView list)
    {
        this.root = root;
        this.fab = fab;
        this.searchView = searchView;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
