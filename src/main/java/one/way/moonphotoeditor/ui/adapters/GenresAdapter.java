/*
 * Lists music genres; each row shows the name, its first letter as an initial, and an icon
 * background tinted with the genre's color string. Rows are counted and bound from mTaskList, with
 * mGenreDataList kept beside it. getFilter hands filtering to SortingViewHolders.ListFilter with
 * the argument 1 and this adapter.
 */
package one.way.moonphotoeditor.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.model.GenreListData;

public class GenresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public List<GenreListData> mGenreDataList, mTaskList;
    public GenreClickListener mListener;


    /**
     * Both fields refer to the passed list object until setDataList gives each its own copy, so
     * until then a change made through either shows through the other.
     */
    public GenresAdapter(Context mContext, List<GenreListData> mDataList) {
        this.mGenreDataList = mDataList;
        this.mTaskList = mDataList;
    }

    @Override
    public int getItemViewType(int position) {
        return 11102;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenreViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_genre_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            GenreListData model = mTaskList.get(position);
            GenreViewHolder viewHolder = (GenreViewHolder) holder;

            if (model != null) {
                viewHolder.genreNameText.setText(model.getName());
                // The initial and tint are cleared before the steps that can throw. A recycled row
                // whose name or color then fails shows neither the previous genre's initial nor
                // its color.
                viewHolder.initialText.setText("");
                viewHolder.iconBackground.setBackgroundTintList(null);
                // The first character becomes the initial. An empty name throws here, leaving the
                // initial blank and the tint cleared.
                viewHolder.initialText.setText(model.getName().substring(0, 1));
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and the row then shows no tint.
                viewHolder.iconBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(model.getGenreColor())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from mTaskList, the same list that binding reads, so positions and count
        // agree.
        return mTaskList.size();
    }

    @Override
    public Filter getFilter() {
        return new SortingViewHolders.ListFilter(1, this);
    }

    /**
     * Separate copies, so after this a change to one list no longer shows in the other. The full
     * refresh redraws every row.
     */
    public void setDataList(List<GenreListData> dataList) {
        this.mGenreDataList = new ArrayList<>();
        this.mTaskList = new ArrayList<>();

        this.mGenreDataList.addAll(dataList);
        this.mTaskList.addAll(dataList);

        notifyDataSetChanged();
    }

    public void setGenreClickListener(GenreClickListener mListener) {
        this.mListener = mListener;
    }

    public interface GenreClickListener {
        void onGenreClicked(View view, int pos, GenreListData data);
    }

}
