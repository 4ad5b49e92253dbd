/*
 * Shows a searchable list of stations, with rows like the favorites list. setStations loads the
 * items into `stations`, which is shown, and into `allStations`, which is searched. filter(text)
 * finds the StationInfo items in `allStations` whose name or tag line contains the text. It then
 * edits `stations` in place with per-item remove, insert and move notifications, so RecyclerView
 * can animate the change. Row taps go to `listener` as an OnStationClickListener, and heart taps
 * flip favorite status through App.
 */
package adapters;

import app.stations.ui.BaseActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.radio.model.StationInfo;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.R;

public final class StationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * Receives row taps; it must implement OnStationClickListener, or the cast in onClick throws
     * ClassCastException.
     */
    public BaseActivity listener;
    /**
     * The shown list; filter edits this list in place.
     */
    public ArrayList stations;
    /**
     * The search source; it stays null until setStations runs, so filter must not be called before
     * that.
     */
    public ArrayList allStations;
    public final Context context;

    /**
     * Keeps the caller's list as `stations` without copying; `allStations` is not set here.
     */
    public StationListAdapter(Context context, ArrayList stations) {
        this.stations = stations;
        this.context = context;
    }

    /**
     * Joins genre then region with ", ", dropping empties and a repeat: genre "Jazz" and region
     * "Ohio" give "Jazz, Ohio", and an equal pair gives "Jazz". Rows and search share this, so a
     * search matches the text that is shown.
     */
    public static String getStationTags(StationInfo station) {

        LinkedHashSet<String> tags = new LinkedHashSet<>();

        if (!TextUtils.isEmpty(station.getStationGenre())) {
            tags.add(station.getStationGenre());
        }

        if (!TextUtils.isEmpty(station.getStationRegion())) {
            tags.add(station.getStationRegion());
        }

        return tags.isEmpty() ? "" : tags.toString().substring(1, tags.toString().length() - 1);
    }

    public void filter(String text) {

        ArrayList filteredStations = new ArrayList<StationInfo>();

        // Null or empty text keeps every station.
        if (TextUtils.isEmpty(text)) {
            filteredStations.addAll(allStations);
        } else {
            // Trimmed and lower-cased once; text of only spaces trims to "" and also keeps every
            // station.
            String keyword = text.trim().toLowerCase();

            if (keyword.length() == 0) {
                filteredStations.addAll(allStations);
            } else {
                for (int i = 0; i < allStations.size(); i++) {
                    if (allStations.get(i) instanceof StationInfo) {
                        StationInfo station = (StationInfo) allStations.get(i);
                        String stationName = station.getStationName();
                        // A missing name counts as "" so a station can still match on its tags.
                        if (TextUtils.isEmpty(stationName))
                            stationName = "";
                        String tags = getStationTags(station);
                        if (stationName.toLowerCase().contains(keyword.trim().toLowerCase()) || tags.toLowerCase().contains(keyword.trim().toLowerCase())) {
                            filteredStations.add(station);
                        }
                    }
                }
            }
        }

        // Pass one walks backwards so removing index j does not shift the indices still to visit;
        // each removal is notified at its own index.
        for (int j = stations.size() - 1; j >= 0; j--) {
            if (!filteredStations.contains(stations.get(j))) {
                stations.remove(j);
                notifyItemRemoved(j);
            }
        }
        // Pass two inserts each missing match at its target index j. contains() relies on
        // StationInfo equality, so equal items count as already shown.
        for (int j = 0, n = filteredStations.size(); j < n; j++) {
            Object filteredStation = filteredStations.get(j);
            if (!stations.contains(filteredStation)) {
                stations.add(j, filteredStation);
                notifyItemInserted(j);
            }
        }
        // Pass three moves each match to its target index, from the end. With `stations` [A, C]
        // and a target of [C, A], j = 1 finds A at 0 and moves it, giving [C, A] and
        // notifyItemMoved(0, 1); j = 0 finds C already in place.
        for (int j = filteredStations.size() - 1; j >= 0; j--) {
            int currentIndex = stations.indexOf(filteredStations.get(j));
            if (currentIndex >= 0 && currentIndex != j) {
                stations.add(j, stations.remove(currentIndex));
                notifyItemMoved(currentIndex, j);
            }
        }
    }

    /**
     * Both lists are fresh copies, so in-place edits by filter touch neither the caller's list nor
     * `allStations`.
     */
    public void setStations(List<?> items) {
        this.stations = new ArrayList<StationInfo>();
        this.allStations = new ArrayList<StationInfo>();
        stations.addAll(items);
        allStations.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int VIEW_TYPE_ITEM = 11102;
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Binding failures are printed and swallowed.
        try {

            if ((stations.get(position) instanceof StationInfo)) {

                StationInfo station = (StationInfo) stations.get(position);

                StationViewHolder mHolder = ((StationViewHolder) holder);
                if (station != null) {

                    mHolder.nameView.setText(station.getStationName());
                    mHolder.tagsView.setText(getStationTags(station));

                    mHolder.countryView.setText(station.getStationCountryName());

                    // With no image URL, any pending Glide load on the recycled view is cleared
                    // before the default icon is set.
                    if(TextUtils.isEmpty(station.getStationImage())){
                        Glide.with(this.context).clear(mHolder.logoView);
                        mHolder.logoView.setImageResource(R.drawable.ic_music_note_course_24dp);
                    }else {
                        Glide.with(this.context)
                                .load(station.getStationImage())
                                .dontAnimate()
                                .transform(new CenterCrop(), new RoundedCorners(12))
                                .apply(new RequestOptions()
                                        .error(R.drawable.ic_music_note_course_24dp)
                                        .placeholder(R.drawable.ic_music_note_course_24dp))
                                .into(mHolder.logoView);
                    }

                    // The heart reflects App's favorite state at bind time; the heart tap rebinds
                    // the row to update it.
                    if (App.getInstance().isFavorite(station)){
                        ((StationViewHolder) holder).favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
                    } else {
                        ((StationViewHolder) holder).favoriteButton.setImageResource(R.drawable.ic_round_favorite_border_24);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parentContext);
        // Reuses the favorites row layout, so the holder finds the same view ids.
        View view = inflater.inflate(R.layout.favorite_list_item, parent, false);

        return new StationViewHolder(view);
    }


    // Row view holder; handles its own clicks
    public final class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameView;
        public final TextView tagsView;
        public final TextView countryView;
        public final ImageView logoView;
        public final ImageView favoriteButton;

        public StationViewHolder(View view) {
            super(view);

            RelativeLayout container = (RelativeLayout) view.findViewById(R.id.container);
            nameView = (TextView) view.findViewById(R.id.stationNameView);
            tagsView = (TextView) view.findViewById(R.id.tagsView);
            countryView = (TextView) view.findViewById(R.id.countryView);
            logoView = (ImageView) view.findViewById(R.id.logoView);


            favoriteButton = (ImageView) view.findViewById(R.id.favoriteImageButton);

            // One listener serves the heart and the row; onClick splits on the view id.
            favoriteButton.setOnClickListener(this);
            view.setOnClickListener(this);



        }

        @Override
        public void onClick(View v) {

            int position = getAdapterPosition();

            // This single guard covers both branches, so neither handles a row that is not bound.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (v.getId() == R.id.favoriteImageButton) {

                if ((stations.get(position) instanceof StationInfo)) {

                    StationInfo station = (StationInfo) stations.get(position);

                    if (App.getInstance().isFavorite(station))
                        App.getInstance().removeFavorite(station);
                    else
                        App.getInstance().addFavorite(station);

                    // Only this row is rebound to update its heart; it stays in the list.
                    notifyItemChanged(position);
                }

            } else if (stations.size() <= position) {
                return;
            } else if (!(stations.get(getAdapterPosition()) instanceof StationInfo)) {
                return;
            } else {
                StationInfo station = (StationInfo) stations.get(getAdapterPosition());
                // The listener gets the station and its position in the shown, possibly filtered,
                // list; with no listener set the tap does nothing.
                if (listener != null) {
                    ((OnStationClickListener)listener).onStationClick(station, this.getAdapterPosition());
                }
            }
        }

    }


    // Click listener
    public interface OnStationClickListener {
        /**
         * `pos` is the adapter position, so after a search it indexes the filtered `stations`, not
         * `allStations`.
         */
        void onStationClick(StationInfo station, int pos);
    }


}
