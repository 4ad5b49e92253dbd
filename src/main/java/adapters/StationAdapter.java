/*
 * Lists radio stations for browsing and search, marks favorites and starts playback from a tap.
 * Data enters through updateItems, which gives items and allItems separate copies. searchFor then
 * derives a filtered list from allItems, and animateTo edits items into it through removeItem,
 * addItem and moveItem, so each change gets its own RecyclerView notification. Binding reads
 * favorite state from App on every call, and a tap on the heart changes that state and rebinds the
 * row. Playing needs the listener field set from outside, a network connection and a connected
 * media session.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.radio.model.StationInfo;
import app.radio2.NetworkUtils;
import app.stations.ui.BaseActivity;
import cache.FavoriteCache;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import one.way.moonphotoeditor.R;

/**
 * Station list that searchFor narrows with per-item animations. allItems keeps the full set and
 * items holds the rows shown. A row holding something other than a StationInfo takes a
 * position but is left unbound.
 */
public class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is only assigned in updateItems, so updateItems must run before searchFor.
     */
    public ArrayList allItems;
    public ArrayList items;
    /**
     * Host activity used for the network check, the isConnected flag, the media controller and
     * starting the player. It has no setter here, and row taps that would play are ignored while
     * it is null.
     */
    public BaseActivity listener;
    public SearchedItemClickedListener mListener;
    public SearchedItemChildClickedListener mChildListener;


    /**
     * The context is not kept, and items refers to the passed list itself, so removeItem, addItem
     * and moveItem edit the caller's list until updateItems replaces it. allItems stays null until
     * then.
     */
    public StationAdapter(Context mContext, ArrayList mDataList) {
        this.items = mDataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so one holder type serves all rows and
        // onCreateViewHolder never reads viewType.
        return 11102;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets this adapter so that it reads items and listener at tap time rather than
        // at creation.
        return new StationViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommended_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            if (!(items.get(position) instanceof StationInfo))
                return;
            StationInfo model = (StationInfo) items.get(position);
            StationViewHolder viewHolder = (StationViewHolder) holder;

            if (model == null)
                return;

            viewHolder.stationNameText.setText(model.getStationName());
            viewHolder.detailsText.setText(getStationDetails(model));
            viewHolder.countryNameText.setText(model.getStationCountryName());
            viewHolder.stationImage.setImageResource(R.drawable.icon_fm);

            // Favorite state is looked up on each bind, so a notifyItemChanged after a toggle is
            // enough to redraw the heart.
            boolean isFavorite = App.getInstance().isFavorite(model);
            try {
                if (isFavorite)
                    viewHolder.favoriteImage.setImageResource(R.drawable.ic_heart_filled_24dp);
                else
                    viewHolder.favoriteImage.setImageResource(R.drawable.ic_heart_outline_grey600_24dp);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            // Any exception during binding is printed and swallowed, and the row stays as far as
            // it was filled instead of the list crashing.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Removes the item and notifies that single position so RecyclerView animates the row out. An
     * out-of-range position throws IndexOutOfBoundsException before any notification.
     */
    public Object removeItem(int position) {
        Object model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Object model) {
        items.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * toPosition counts in the list after the removal, which is what notifyItemMoved expects. For
     * example, [A, B, C] with moveItem(0, 2) becomes [B, C] and then [B, C, A].
     */
    public void moveItem(int fromPosition, int toPosition) {
        final Object model = items.remove(fromPosition);
        items.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Turns items into models in three passes, matching objects by equals through contains and
     * indexOf, so equal duplicates count as one. Traced: items [A, B, C] and models [C, A] first
     * lose B to give [A, C], then gain nothing, then A moves from 0 to 1, giving [C, A].
     */
    public void animateTo(List<Object> models) {
        // Walks backwards so that each removal only shifts indices already visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            final Object model = items.get(i);
            if (!models.contains(model)) {
                removeItem(i);
            }
        }
        // Missing models are inserted at their index in models. The order of items that were
        // already present is settled by the move pass below.
        for (int i = 0, count = models.size(); i < count; i++) {
            final Object model = models.get(i);
            if (!items.contains(model)) {
                addItem(i, model);
            }
        }
        // Goes from the last target position down, moving each model from wherever it sits now.
        // The index is looked up fresh each time because earlier moves shift the items.
        for (int toPosition = models.size() - 1; toPosition >= 0; toPosition--) {
            final Object model = models.get(toPosition);
            final int fromPosition = items.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * A null, empty or blank query restores every item. Any other query keeps only the
     * StationInfo items whose name or joined details contain it, ignoring case. For example, "
     * Rock " matches the genre "Classic Rock".
     */
    public void searchFor(String query) {
        ArrayList list = new ArrayList();

        if (!TextUtils.isEmpty(query)) {
            final String filter = query.trim().toLowerCase();
            if (filter.length() == 0) {
                // A query of only spaces also restores everything, because trimming leaves it
                // empty.
                list.addAll(allItems);
            } else {
                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i) instanceof StationInfo) {
                        StationInfo model = (StationInfo) allItems.get(i);
                        String name = model.getStationName();
                        // A missing name is matched as empty text, so only the details can match
                        // such a station.
                        if (TextUtils.isEmpty(name))
                            name = "";
                        // The details include the country, so typing a country name keeps that
                        // country's stations.
                        String details = getStationDetails(model);
                        if (name.toLowerCase().contains(filter.trim().toLowerCase())
                                || details.toLowerCase().contains(filter.trim().toLowerCase())) {
                            list.add(model);
                        }
                    }
                }
            }
        } else {
            list.addAll(allItems);
        }

        // The result goes through animateTo rather than a full reset, so rows present in both
        // lists stay and only the differences animate.
        animateTo(list);
    }

    public void setSearchedItemClickListener(SearchedItemClickedListener searchedItemClickListener) {
        this.mListener = searchedItemClickListener;
    }

    public void setSearchedItemChildClickListener(SearchedItemChildClickedListener searchedItemClickListener) {
        this.mChildListener = searchedItemClickListener;
    }

    /**
     * Copies into two new lists, so later removals from items touch neither allItems nor the
     * caller's list. The full refresh redraws without per-item animation.
     */
    public void updateItems(List<Object> dataList) {
        this.items = new ArrayList<>();
        this.allItems = new ArrayList<>();

        this.items.addAll(dataList);
        this.allItems.addAll(dataList);

        notifyDataSetChanged();
    }

    // Comma-separated list of the station's non-empty genre, region and country
    public static String getStationDetails(StationInfo model) {
        // The LinkedHashSet keeps the order genre, region, country and drops repeats, so a region
        // equal to the country is listed once.
        AbstractCollection details = new LinkedHashSet<>();
        if (!TextUtils.isEmpty(model.getStationGenre())) {
            details.add(model.getStationGenre());
        }
        if (!TextUtils.isEmpty(model.getStationRegion())) {
            details.add(model.getStationRegion());
        }
        if (!TextUtils.isEmpty(model.getStationCountryName())) {
            details.add(model.getStationCountryName());
        }
        if (details.isEmpty()) {
            return "";
        }
        // AbstractCollection.toString gives "[Jazz, North, France]", and the substring strips the
        // brackets, leaving "Jazz, North, France".
        String detailText = details.toString();
        return detailText.substring(1, detailText.length() - 1);
    }

    public interface SearchedItemClickedListener {
        void onSearchedItemClicked(View view, StationInfo data, int pos);
    }

    public interface SearchedItemChildClickedListener {
        void onSearchedItemChildClicked(View view, int pos);
    }

    /**
     * Row view holder. A tap on the row plays its station through the host activity's media
     * connection; a tap on the heart adds or removes the favorite.
     */
    public static final class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final StationAdapter adapter;
        public final TextView stationNameText;
        public final TextView detailsText;
        public final TextView countryNameText;
        public final ImageView stationImage;
        public final ImageView favoriteImage;

        public StationViewHolder(StationAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;

            stationNameText = (TextView) view.findViewById(R.id.id_genre_name_tv);
            detailsText = (TextView) view.findViewById(R.id.id_country_station_count_tv);
            countryNameText = (TextView) view.findViewById(R.id.id_custom_layout_station_country);
            stationImage = (ImageView) view.findViewById(R.id.id_genre_icon_iv);
            favoriteImage = (ImageView) view.findViewById(R.id.favorite_ib);

            favoriteImage.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it reflects removals and moves made since the
            // row was bound.
            int pos = getAdapterPosition();
            // Taps on a row that is being removed or is not laid out yet, or that holds no
            // station, are ignored.
            if (pos == RecyclerView.NO_POSITION || pos >= adapter.items.size() || !(adapter.items.get(pos) instanceof StationInfo)) {
                return;
            }
            StationInfo station = (StationInfo) adapter.items.get(pos);

            // The same listener serves the whole row and the heart; the clicked view's id tells
            // them apart.
            if (v.getId() == R.id.favorite_ib) {
                if (App.getInstance().isFavorite(station))
                    App.getInstance().removeFavorite(station);
                else
                    App.getInstance().addFavorite(station);
                // Rebinds only this row, so the heart picks up the new favorite state.
                adapter.notifyItemChanged(pos);
                return;
            }

            BaseActivity listener = adapter.listener;
            if (listener == null) {
                return;
            }
            try {
                if (!NetworkUtils.isNetworkAvailable(listener)) {
                    Toast.makeText(listener, listener.getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Nothing plays until the activity is connected to the playback service. The
                // station and the shown list (in its filter and sort order) are handed over
                // before play, so the service finds both.
                if (!listener.isConnected) {
                    return;
                }
                App.getInstance().setLastPlayedStation(station);
                FavoriteCache.instance.setStations(adapter.items);
                // Play goes through the activity's media controller transport controls. Any
                // exception thrown here is printed, and the player screen is then not opened.
                MediaControllerCompat.getMediaController(listener).getTransportControls().play();
                // The player screen opens only after play has been requested.
                listener.startActivity(new Intent(listener, NewPlayerActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
