package one.way.moonphotoeditor.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.ImageHelper;
import one.way.moonphotoeditor.remote.model.CountryListData;

/**
 * Adapter for country rows. Rows are counted and bound from mTaskList; mDataList is kept beside it
 * and starts as the same list.
 */
public class CountriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public List<CountryListData> mDataList, mTaskList;
    public ItemClickedListener mClickListener;


    public CountriesAdapter(Context mContext, List<CountryListData> mDataList) {
        this.mDataList = mDataList;
        // Both fields refer to one list object here, so a change made through either shows through
        // the other until setDataList replaces them.
        this.mTaskList = mDataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one holder type.
        return 11102;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortingViewHolders.CountryViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_country_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception while binding is printed and swallowed, so the row may keep views from an
        // earlier bind.
        try {

            CountryListData model = mTaskList.get(position);
            SortingViewHolders.CountryViewHolder viewHolder = (SortingViewHolders.CountryViewHolder) holder;
            if (model != null) {
                // A null or empty flag URL sets the default flag directly. Otherwise the same
                // default drawable is passed along with the URL.
                if (TextUtils.isEmpty(model.getCountryFlagImage())) {
                    viewHolder.flagImage.setImageResource(R.drawable.ic_flag_default);
                } else
                    ImageHelper.getInstance().displayImage(model.getCountryFlagImage(), R.drawable.ic_flag_default, viewHolder.flagImage);

                viewHolder.countryNameText.setText(model.getCountryName());
                viewHolder.stationCountText.setText("Radio Station : " + model.getCountryStationCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mTaskList.size();
    }

    @Override
    public Filter getFilter() {
        // Each adapter passes its own index to the shared filter: 0 here, 1 in GenresAdapter, 2 in
        // LanguagesAdapter.
        return new SortingViewHolders.ListFilter(0, this);
    }

    public void setDataList(List<CountryListData> dataList) {
        // These are fresh copies, so later changes to the caller's list do not reach the adapter,
        // and the two fields stop sharing one list.
        this.mDataList = new ArrayList<>();
        this.mTaskList = new ArrayList<>();

        this.mDataList.addAll(dataList);
        this.mTaskList.addAll(dataList);

        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickedListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface ItemClickedListener {
        void onItemClicked(Object data);
    }
}
