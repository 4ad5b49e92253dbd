/*
 * Keeps a RelativeLayout root with a header TextView and a RecyclerView list for view binding;
 * getRoot returns that root.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListRowBinding implements ViewBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView header;

    @NonNull
    public final RelativeLayout root;

    public ListRowBinding(@NonNull RelativeLayout root,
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
