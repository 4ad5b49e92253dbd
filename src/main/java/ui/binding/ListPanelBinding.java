/*
 * Holds a RelativeLayout root plus its header TextView and RecyclerView list for view binding,
 * with getRoot returning the root.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView header;

    @NonNull
    public final RelativeLayout root;

    /**
     * Each argument is kept as the same-named field without copying, so the binding refers to the
     * live views passed in.
     */
    public ListPanelBinding(@NonNull RelativeLayout root,
                           @NonNull TextView header,
                           @NonNull RecyclerView list)
    {
        this.root = root;
        this.header = header;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
