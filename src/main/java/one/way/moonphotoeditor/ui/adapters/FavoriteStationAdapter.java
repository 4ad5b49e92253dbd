/*
 * Binds favorite StationModel rows into the recommended-list layout. Each row shows the name,
 * genre and region joined into one line, the country, a Glide-loaded image, and a heart filled or
 * outlined by AppApplication's favorite state. Rows are counted and bound from mStationDataList;
 * setDataList replaces it with a fresh copy and keeps a second copy in allItems.
 */
package one.way.moonphotoeditor.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.model.StationModel;

public class FavoriteStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList allItems;
    public List mStationDataList;
    public SearchedItemClickedListener mListener;
    public SearchedItemChildClickedListener mChildListener;
    public Context context;


    /**
     * mStationDataList is the passed list itself, and context is kept for the Glide requests made
     * while binding. allItems stays null until setDataList.
     */
    public FavoriteStationAdapter(Context mContext, List<Object> mDataList) {
        this.mStationDataList = mDataList;
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteStationViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommended_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items that are not StationModel take a position but are not bound.
        if (!(mStationDataList.get(position) instanceof StationModel))
            return;
        StationModel model = (StationModel) mStationDataList.get(position);
        FavoriteStationViewHolder viewHolder = (FavoriteStationViewHolder) holder;

        if (model == null)
            return;

        viewHolder.stationNameText.setText(model.getStationName());

        // The LinkedHashSet keeps genre before region and drops a repeat. Its toString "[Jazz,
        // North]" loses the brackets below to give "Jazz, North". The country is shown in its own
        // view, not in this line.
        AbstractCollection details = new LinkedHashSet<>();
        if (!TextUtils.isEmpty(model.getStationGenre())) {
            details.add(model.getStationGenre());
        }
        if (!TextUtils.isEmpty(model.getStationRegion())) {
            details.add(model.getStationRegion());
        }
        String detailText = "";
        if (details.isEmpty()) {
            detailText = "";
        } else {
            detailText = details.toString();
            detailText = detailText.substring(1, detailText.length() - 1);
        }

        viewHolder.detailsText.setText(detailText);
        viewHolder.countryNameText.setText(model.getStationCountryName());

        // An empty image address shows the built-in icon without a request. Otherwise Glide shows
        // the same icon while loading and on error, crops the image to fill the view and rounds
        // its corners with a 12-pixel radius.
        if (TextUtils.isEmpty(model.getStationImage())) {
            viewHolder.stationImage.setImageResource(R.drawable.icon_fm);
        } else
            Glide.with(context)
                    .load(model.getStationImage())
                    .dontAnimate()
                    .transform(new CenterCrop(), new RoundedCorners(12))
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_fm)
                            .placeholder(R.drawable.icon_fm))
                    .into(viewHolder.stationImage);

        // Looked up on every bind, so the heart follows the current favorites whenever a row is
        // rebound.
        boolean isFavorite = AppApplication.getInstance().isStationInFavorite(model);
        if (isFavorite)
            viewHolder.favoriteImage.setImageResource(R.drawable.ic_heart_filled_24dp);
        else
            viewHolder.favoriteImage.setImageResource(R.drawable.ic_heart_outline_grey600_24dp);
    }


    @Override
    public int getItemCount() {
        return mStationDataList.size();
    }

    /**
     * Every row reports the same view type, so one holder layout serves the whole list.
     */
    @Override
    public int getItemViewType(int position) {
        return 11102;
    }

    /**
     * The data goes into two separate copies, so a change to one list shows neither in the other
     * nor in the caller's list.
     */
    public void setDataList(List<Object> dataList) {
        this.mStationDataList = new ArrayList<>();
        this.allItems = new ArrayList<>();

        this.mStationDataList.addAll(dataList);
        this.allItems.addAll(dataList);

        notifyDataSetChanged();
    }

    public void setSearchedItemClickListener(SearchedItemClickedListener searchedItemClickListener) {
        this.mListener = searchedItemClickListener;
    }

    public void setSearchedItemChildClickListener(SearchedItemChildClickedListener searchedItemClickListener) {
        this.mChildListener = searchedItemClickListener;
    }

    public interface SearchedItemClickedListener {
        void onSearchedItemClicked(View view, int pos);
    }

    public interface SearchedItemChildClickedListener {
        void onSearchedItemChildClicked(View view, int pos);
    }
}
