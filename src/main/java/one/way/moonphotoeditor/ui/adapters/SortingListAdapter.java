/*
 * Shows sort options as a single-choice list, with the radio button checked only on the row whose
 * position equals `mSelectedPosition`. Each bind attaches new click handlers, for the radio button
 * and for the whole row, that carry the row's position and `SortingModel`. `setDataList` replaces
 * the options with a copy and redraws them.
 */
package one.way.moonphotoeditor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.models.SortingModel;

public class SortingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw `List`; entries are cast to `SortingModel` when bound.
     */
    public List sortingOptions;
    public ItemClickedListener mClickListener;

    /**
     * Starts at `defaultSorting` and is compared with each bound position, so a value outside the
     * list leaves no row checked.
     */
    public int mSelectedPosition;

    public SortingListAdapter(Context context,int defaultSorting, List<SortingModel> sortingModels){
        this.mSelectedPosition = defaultSorting;
        this.sortingOptions = sortingModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_selector_list, parent, false);
        // The child views are looked up once here and stored on the holder, so binding does not
        // need to search for them again.
        SortingViewHolders.SortingItemViewHolder holder = new SortingViewHolders.SortingItemViewHolder(itemView);
        holder.itemParent = itemView.findViewById(R.id.clItemParent);
        holder.itemNameTv = itemView.findViewById(R.id.tvItemName);
        holder.itemSelector = itemView.findViewById(R.id.rdItemSelector);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        //set the option name
        SortingModel listItem = (SortingModel) sortingOptions.get(position);
        SortingViewHolders.SortingItemViewHolder itemHolder = (SortingViewHolders.SortingItemViewHolder) holder;
        if (listItem != null) {
            itemHolder.itemNameTv.setText(listItem.getSortOptionName());
            // Set selector
            boolean isSelected = position == mSelectedPosition;
            itemHolder.itemSelector.setChecked(isSelected);

            // New listener objects are made on each bind and hold the position at bind time, so
            // rebinding keeps them in step with the row.
            itemHolder.itemSelector.setOnClickListener(new RadioSelectClickListener(this, position, listItem));
            RowClickListener rowClickListener = new RowClickListener(this, position, listItem);
            itemHolder.itemParent.setOnClickListener(rowClickListener);

        }
    }


    @Override
    public int getItemCount() {
        return sortingOptions.size();
    }

    public void setClickListener(ItemClickedListener itemClickedListener) {
        //store the listener object
        mClickListener = itemClickedListener;
    }

    //This interface can be used as a callback from outside if required
    public interface ItemClickedListener{
        void onItemClicked(int position);
    }

    // Replace the sorting options and refresh the list
    public void setDataList(List<SortingModel> persons){
        // Copies the given options into a new list; `mSelectedPosition` is left unchanged and
        // still refers to a position in the new list.
        this.sortingOptions = new ArrayList<>();
        this.sortingOptions.addAll(persons);
        notifyDataSetChanged();
    }

}
