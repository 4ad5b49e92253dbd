/*
 * Binds a ConstraintLayout root with title and subtitle TextViews and a RecyclerView list. Callers
 * set the texts and fill the list through final fields and display the root via getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title, subtitle;

    @NonNull
    public final ConstraintLayout root;

    /**
     * title and subtitle are both TextViews, so their order in the call decides which view each
     * field names.
     */
    public SummaryBinding(@NonNull ConstraintLayout root,
                          @NonNull TextView title,
                          @NonNull TextView subtitle,
                          @NonNull RecyclerView list)
    {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
