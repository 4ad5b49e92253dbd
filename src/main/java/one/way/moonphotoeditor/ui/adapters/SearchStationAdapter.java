/*
 * Shows station search results using the recommended-list row layout. Each row shows the name, the
 * genre and region joined by ", ", the country, and a heart icon taken from the favourites kept by
 * `AppApplication`. Two listeners can be registered, one for a tap on the whole row and one for a
 * tap on a child view, and each view holder is built with a reference to this adapter.
 * `setDataList` keeps two copies of the new list: the shown list and `originalList`.
 */
package one.way.moonphotoeditor.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.model.StationModel;

public class SearchStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> mStationDataList;
    /**
     * Raw `ArrayList` that holds the same entries as the last `setDataList` call; it is null until
     * that first call.
     */
    public ArrayList originalList;
    public Context context;

    public SearchStationAdapter(Context context,List<Object> mStationDataList ) {
        // The shown list starts as the caller's own list, not a copy.
        this.mStationDataList = mStationDataList;
        this.context = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchStationViewHolder(this,LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommended_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 11102:
                if (mStationDataList.get(position) instanceof StationModel) {
                    StationModel model = (StationModel) mStationDataList.get(position);
                    SearchStationViewHolder itemHolder = (SearchStationViewHolder) holder;
                    if (model != null) {
                        itemHolder.stationNameTv.setText(model.getStationName());
                        // Builds the label the same way as
                        // `RecentStationsAdapter.buildGenreRegionLabel`: genre "Rock" and region
                        // "Texas" give "[Rock, Texas]", and the brackets are stripped to leave
                        // "Rock, Texas".
                        LinkedHashSet<String> labels = new LinkedHashSet<>();
                        if (!TextUtils.isEmpty(model.getStationGenre())) {
                            labels.add(model.getStationGenre());
                        }
                        if (!TextUtils.isEmpty(model.getStationRegion())) {
                            labels.add(model.getStationRegion());
                        }
                        // For an empty set the result stays "", so the substring step below must
                        // be skipped.
                        String combined = labels.isEmpty() ? "" : labels.toString();
                        if (!labels.isEmpty()) {
                            combined = combined.substring(1, combined.length() - 1);
                        }
                        itemHolder.genreRegionTv.setText(combined);
                        itemHolder.countryTv.setText(model.getStationCountryName());
                        // The favourite state is read fresh on every bind rather than stored on
                        // the model.
                        boolean favourite = AppApplication.getInstance().isStationInFavorite(model);
                        if(favourite){
                            itemHolder.favoriteIv.setImageResource(R.drawable.ic_heart_filled_24dp);
                        }else{
                            itemHolder.favoriteIv.setImageResource(R.drawable.ic_heart_outline_grey600_24dp);
                        }
                        itemHolder.iconIv.setImageResource(R.drawable.icon_fm);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mStationDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 11102;
    }



    /**
     * Row-level callback that receives the tapped station along with its position.
     */
    public interface SearchedItemClickedListener {
        void onSearchedItemClicked(View view, StationModel model, int position);
    }

    /**
     * Child-view callback that receives only the view and the position.
     */
    public interface SearchedItemChildClickedListener {
        void onSearchedItemChildClicked(View view, int position);
    }
    public void setSearchedItemClickListener(SearchedItemClickedListener listener) {
        this.mListener = listener;
    }
    public void setSearchedItemChildClickListener(SearchedItemChildClickedListener listener) {
        this.mChildListener = listener;
    }
    public SearchedItemClickedListener mListener;
    public SearchedItemChildClickedListener mChildListener;
    // Replaces the station list, keeps a copy of it and refreshes the view
    public void setDataList(List<Object> mStationDataList){
        // Both lists are rebuilt from the same input, so `originalList` starts equal to the shown
        // list.
        this.mStationDataList = new ArrayList<>();
        this.originalList = new ArrayList<>();
        this.mStationDataList.addAll(mStationDataList);
        this.originalList.addAll(mStationDataList);
        notifyDataSetChanged();
    }
}
