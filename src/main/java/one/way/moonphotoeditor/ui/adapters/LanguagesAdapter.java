/*
 * Lists languages; each row shows the name, a fixed sentence built around it, its first letter as
 * an initial, and an icon tinted by the language's color. Rows are counted and bound from
 * mTaskList, with mLanguageDataList kept beside it. getFilter hands filtering to
 * SortingViewHolders.ListFilter with the argument 2 and this adapter.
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
import one.way.moonphotoeditor.remote.model.LanguageListData;

public class LanguagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public List<LanguageListData> mLanguageDataList, mTaskList;
    public LanguageClickListener mListener;


    /**
     * Both fields share the passed list object until setDataList copies it, so until then a change
     * made through either shows through the other.
     */
    public LanguagesAdapter(Context mContext, List<LanguageListData> mDataList) {
        this.mLanguageDataList = mDataList;
        this.mTaskList = mDataList;
    }

    @Override
    public int getItemViewType(int position) {
        return 11102;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_language_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            LanguageListData model = mTaskList.get(position);
            LanguageViewHolder viewHolder = (LanguageViewHolder) holder;

            if (model != null) {
                viewHolder.languageNameText.setText(model.getLanguageName());
                // String concatenation writes a null name as "null" in this sentence. The initial
                // step below then throws, leaving the initial blank.
                viewHolder.descriptionText.setText("Listen your favorite " + model.getLanguageName() + " Languages");
                // Cleared first, so a recycled row whose name or color then fails keeps neither
                // the earlier language's initial nor its tint.
                viewHolder.initialText.setText("");
                viewHolder.iconBackground.setBackgroundTintList(null);
                // The first character becomes the initial. An empty name throws here, leaving the
                // initial blank and the tint cleared.
                viewHolder.initialText.setText(model.getLanguageName().substring(0, 1));
                // String.valueOf turns a null color into the text "null", which Color.parseColor
                // rejects. The catch then leaves the tint cleared.
                viewHolder.iconBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(String.valueOf(model.getLanguageColor()))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from mTaskList, the list that binding reads.
        return mTaskList.size();
    }

    @Override
    public Filter getFilter() {
        return new SortingViewHolders.ListFilter(2, this);
    }

    /**
     * Two separate copies replace the shared list, and the full refresh redraws every row.
     */
    public void setDataList(List<LanguageListData> dataList) {
        this.mLanguageDataList = new ArrayList<>();
        this.mTaskList = new ArrayList<>();

        this.mLanguageDataList.addAll(dataList);
        this.mTaskList.addAll(dataList);

        notifyDataSetChanged();
    }

    public void setGenreClickListener(LanguageClickListener mListener) {
        this.mListener = mListener;
    }

    public interface LanguageClickListener {
        void onLanguageClicked(View view, int pos, LanguageListData data);
    }

}
