/*
 * Shows a list of stations as rows, highlighting the row whose station id matches
 * `selectedStationId`. Each row's heart icon reflects the favourites kept by the `AppApplication`
 * singleton and is read again on every bind. Tapping the heart toggles that favourite and re-binds
 * the row, while tapping anywhere else on the row passes the station and its position to
 * `OnListItemClickListener`. The selected id is first taken from the application's current model
 * and can be changed later with `setDataList`, which redraws every row. `addList` replaces all the
 * rows.
 */
package one.way.moonphotoeditor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.model.StationModel;

public class PlaylistStationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds `Object` entries; only `StationModel` entries get their views filled, but
     * `getItemCount` counts every entry.
     */
    public List<Object> mList = new ArrayList<>();
    public OnListItemClickListener onListItemClickListener;
    public Context mContext;

    /**
     * Compared case-insensitively with each bound station's id, so "abc" and "ABC" count as the
     * same station.
     */
    public String selectedStationId;


    public PlaylistStationsAdapter(Context mContext,@NonNull OnListItemClickListener listener) {
        this.onListItemClickListener = listener;
        this.mContext = mContext;
        // `getCurrentModel()` must not return null here, because `getStationId()` is called on its
        // result.
        this.selectedStationId = AppApplication.getInstance().getCurrentModel().getStationId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_recent_stations, parent, false);
        return new StationsListVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Leaves the holder untouched for a position that is not valid.
        if (position == RecyclerView.NO_POSITION) return;
        // `getItemViewType` returns 11102 for every position, so only this case ever runs.
        switch (getItemViewType(position)) {
            case 11102:
                if (mList.get(position) instanceof StationModel) {
                    StationModel model = (StationModel) mList.get(position);
                    StationsListVH itemHolder = (StationsListVH) holder;
                    if (model != null) {
                        itemHolder.mStationName_tv.setText(model.getStationName());
                        itemHolder.mStationGenre_tv.setText(model.getStationGenre());
                        itemHolder.mStationCountry_tv.setText(model.getStationCountryName());
                        itemHolder.mStationImage_iv.setImageResource(R.drawable.icon_fm);
                        // The favourite state is looked up on every bind, so calling
                        // `notifyItemChanged` after a toggle is enough to update the heart.
                        boolean favorite = AppApplication.getInstance().isStationInFavorite(model);
                        if(favorite){
                            itemHolder.mStationFavourite_iv.setImageResource(R.drawable.ic_heart_filled_24dp);
                        }else{
                            itemHolder.mStationFavourite_iv.setImageResource(R.drawable.ic_heart_outline_grey600_24dp);
                        }

                        // If `selectedStationId` is null, `equalsIgnoreCase` returns false and the
                        // row gets the normal style.
                        if(model.getStationId().equalsIgnoreCase(selectedStationId)){
                            // Both branches set the background and all three text colours, so a
                            // recycled view never keeps the highlight of a row it showed before.
                            itemHolder.mParent_cl.setBackground(mContext.getDrawable(R.drawable.select_item_background));
                            itemHolder.mStationName_tv.setTextColor(mContext.getColor(R.color.white));
                            itemHolder.mStationGenre_tv.setTextColor(mContext.getColor(R.color.pinklight));
                            itemHolder.mStationCountry_tv.setTextColor(mContext.getColor(R.color.pinklight));
                        }else{
                            itemHolder.mParent_cl.setBackground(mContext.getDrawable(R.drawable.homewhitebg));
                            itemHolder.mStationName_tv.setTextColor(mContext.getColor(R.color.maintext));
                            itemHolder.mStationGenre_tv.setTextColor(mContext.getColor(R.color.subcolor));
                            itemHolder.mStationCountry_tv.setTextColor(mContext.getColor(R.color.subcolor));
                        }

                        // Stores the position the row had when it was bound; it goes stale if
                        // items move without a rebind.
                        itemHolder.mParent_cl.setTag(position);
                    }
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 11102;
    }

    /**
     * Copies the entries into the adapter's own list, clearing it first, so later changes to the
     * caller's list are not shown.
     */
    public void addList(List<Object> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Only re-binds the row at `position`; it does not change `mList`.
     */
    public void addAdView(int position) {
        notifyItemChanged(position);
    }

    public class StationsListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mStationName_tv, mStationGenre_tv, mStationCountry_tv;
        public ImageView mStationImage_iv, mStationFavourite_iv;
        public RelativeLayout mParent_cl;


        public StationsListVH(@NonNull View itemView) {
            super(itemView);
            mParent_cl = itemView.findViewById(R.id.parent);
            mStationName_tv = itemView.findViewById(R.id.station_name_tv);
            mStationGenre_tv = itemView.findViewById(R.id.station_genre_tv);
            mStationCountry_tv = itemView.findViewById(R.id.station_region_tv);
            mStationImage_iv = itemView.findViewById(R.id.station_icon_iv);
            mStationFavourite_iv = itemView.findViewById(R.id.favorite_ib);
            // The heart and the whole row share one listener, and `onClick` tells them apart by
            // view id.
            mStationFavourite_iv.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens and is checked against `mList` again,
            // because the list may have been replaced since the bind.
            int currentPosition = getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                if (mList.size() > currentPosition) {
                    switch (v.getId()) {
                        case R.id.favorite_ib:
                            if (mList.get(currentPosition) instanceof StationModel) {
                                StationModel model = (StationModel) mList.get(currentPosition);
                                boolean favorite = AppApplication.getInstance().isStationInFavorite(model);
                                // Toggles the favourite: it is removed if present and added if
                                // not.
                                if(favorite){
                                    AppApplication.getInstance().removeStationFromFavorite(model);
                                }else{
                                    AppApplication.getInstance().addToFavorite(model);

                                }
                                // Re-binds only this row so that its heart icon shows the new
                                // state.
                                notifyItemChanged(currentPosition);
                            }
                            break;
                        // Any view other than the heart, which is in practice the row itself.
                        default:
                            if (mList.get(currentPosition) instanceof StationModel) {
                                StationModel model = (StationModel) mList.get(currentPosition);
                                if (onListItemClickListener != null) {
                                    onListItemClickListener.onListItemClick(model, currentPosition);
                                }
                            }
                    }
                }
            }
        }
    }

    public interface OnListItemClickListener {
        void onListItemClick(StationModel model, int currentPosition);
    }


     // Marks the station with the given id as the selected one and refreshes the list
    public void setDataList(String currentstation){
        // Only the highlight changes, but the new and old selected rows are unknown positions, so
        // every row is redrawn.
        selectedStationId = currentstation;
        notifyDataSetChanged();
    }


}
