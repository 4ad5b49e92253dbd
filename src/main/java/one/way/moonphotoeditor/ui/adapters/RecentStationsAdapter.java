/*
 * Shows stations as rows using the same row layout as the playlist list. The second line of text
 * comes from `buildGenreRegionLabel`, and the heart icon comes from the favourites kept by
 * `AppApplication`. Each view holder is built with a reference to this adapter and stores the
 * bound `StationModel` in its heart view's tag. `setDataList` swaps in a copy of a new list and
 * redraws all rows.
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

public class RecentStationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Until `setDataList` is called, this is the caller's own list, not a copy.
     */
    public List<Object> mStationDataList;
    public Context context;


    public RecentStationsAdapter(Context context,List<Object> mStationDataList ) {
        this.mStationDataList = mStationDataList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentStationViewHolder(this,LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_recent_stations, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding, such as a bad cast or index, is printed and the row
        // keeps whatever it showed before.
        try {
            int itemType = getItemViewType(position);
            switch (itemType) {
                case 11102:
                    if (mStationDataList.get(position) instanceof StationModel) {
                        StationModel model = (StationModel) mStationDataList.get(position);
                        RecentStationViewHolder itemHolder = (RecentStationViewHolder) holder;
                        if (model != null) {
                            itemHolder.stationNameTv.setText(model.getStationName());
                            itemHolder.genreRegionTv.setText(buildGenreRegionLabel(model));
                            itemHolder.countryTv.setText(model.getStationCountryName());
                            boolean favourite = AppApplication.getInstance().isStationInFavorite(model);
                            if(favourite){
                                itemHolder.favoriteIv.setImageResource(R.drawable.ic_heart_filled_24dp);
                            }else{
                                itemHolder.favoriteIv.setImageResource(R.drawable.ic_heart_outline_grey600_24dp);
                            }
                            // Stores the bound model on the heart view, so the model can be read
                            // from the view later without a position lookup.
                            itemHolder.favoriteIv.setTag(model);
                            itemHolder.iconIv.setImageResource(R.drawable.icon_fm);
                        }
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Joins the station's non-empty genre and region, separated by ", ".
     */
    public static String buildGenreRegionLabel(StationModel model) {
        // A `LinkedHashSet` keeps the genre before the region and drops a duplicate, so genre
        // "Jazz" with region "Jazz" yields "Jazz".
        LinkedHashSet<String> set = new LinkedHashSet<>();
        if (!TextUtils.isEmpty(model.getStationGenre())) {
            set.add(model.getStationGenre());
        }
        if (!TextUtils.isEmpty(model.getStationRegion())) {
            set.add(model.getStationRegion());
        }
        // Returns "" when both values are empty, which avoids stripping brackets from the string
        // "[]".
        if (set.isEmpty()) {
            return "";
        }
        // `toString` gives "[Jazz, Paris]", and cutting off the first and last characters leaves
        // "Jazz, Paris".
        String s = set.toString();
        return s.substring(1, s.length() - 1);
    }

    @Override
    public int getItemCount() {
        return mStationDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 11102;
    }



    public interface ItemClickedListener {
        void onItemClicked(View view, int position, StationModel currentModel);
    }

    public void setItemClickListener(ItemClickedListener listener) {
        this.mListener = listener;
    }
    public ItemClickedListener mListener;
    // Replaces the station list and refreshes the view
    public void setDataList(List<Object> mStationDataList){
        // Copies the given entries into a new list, so the caller's list can change without
        // affecting the rows.
        this.mStationDataList = new ArrayList<>();
        this.mStationDataList.addAll(mStationDataList);
        notifyDataSetChanged();
    }
}
