/*
 * Binds station rows into a RecyclerView, each showing name, a genre/region tag line, country, a
 * logo loaded with Glide and a heart icon that reflects favorite status held by App. Each row
 * holder listens for two kinds of tap, told apart by view id. A heart tap flips the station's
 * favorite status through App and rebinds that one row. A row tap needs a reachable network and a
 * true `fragment.isConnected`. It then stores the tapped station as last played, hands the
 * fragment's favorites list to FavoriteCache, sends play() through the media controller and opens
 * NewPlayerActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.radio.model.StationInfo;
import cache.FavoriteCache;
import app.radio2.NetworkUtils;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.FavoritesListFragment;
import one.way.moonphotoeditor.R;

/**
 * Adapter for the favorites list. Rows are drawn from `stations`, but a row tap reads
 * `fragment.favorites`, so both lists must be in the same order for a tap to open the station
 * that was shown.
 */
public final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * Rows that are bound and counted; set from outside, and it must be non-null before the list
     * asks for a count. Items that are not StationInfo are counted but not bound.
     */
    public ArrayList stations;
    public ArrayList allStations;
    /**
     * Source for row taps; while it is null a row tap does nothing, but the heart button still
     * works.
     */
    public FavoritesListFragment fragment;
    /**
     * Passed to Glide as the owner of each logo request during binding.
     */
    public FavoritesListFragment hostFragment;



    @Override
    public int getItemViewType(int position) {
        // Every position returns the same value, so all rows share one view type and one pool of
        // FavoriteViewHolder; onCreateViewHolder ignores the value.
        int VIEW_TYPE_ITEM = 11102;
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // For an item that is not a StationInfo the holder's views are left untouched.
        if ((stations.get(position) instanceof StationInfo)) {

            StationInfo station = (StationInfo) stations.get(position);

            FavoriteViewHolder mHolder = ((FavoriteViewHolder) holder);
            if (station != null) {

                mHolder.stationName.setText(station.getStationName());

                // Genre and region, comma separated
                LinkedHashSet<String> tags = new LinkedHashSet<>();

                // LinkedHashSet keeps insertion order (genre, then region) and drops a duplicate,
                // so a genre equal to the region is shown once.
                if (!TextUtils.isEmpty(station.getStationGenre())) {
                    tags.add(station.getStationGenre());
                }

                if (!TextUtils.isEmpty(station.getStationRegion())) {
                    tags.add(station.getStationRegion());
                }

                // A set's toString gives "[Jazz, Texas]" and the substring strips the brackets to
                // "Jazz, Texas"; an empty set is mapped to "" directly instead of "".
                mHolder.tagsView.setText(tags.isEmpty() ? "" : tags.toString().substring(1, tags.toString().length() - 1));

                mHolder.countryView.setText(station.getStationCountryName());

                // With no image URL, any pending Glide request on this recycled ImageView is
                // cleared first, so a late load for an earlier station cannot replace the default
                // icon.
                if(TextUtils.isEmpty(station.getStationImage())){
                    Glide.with((Context) hostFragment).clear(mHolder.logoView);
                    mHolder.logoView.setImageResource(R.drawable.ic_music_note_course_24dp);
                }else {
                    // CenterCrop runs before RoundedCorners(12), so corners are rounded on the
                    // cropped image; the music-note icon shows while loading and again if loading
                    // fails.
                    Glide.with((Context) hostFragment)
                            .load(station.getStationImage())
                            .dontAnimate()
                            .transform(new CenterCrop(), new RoundedCorners(12))
                            .apply(new RequestOptions()
                                    .error(R.drawable.ic_music_note_course_24dp)
                                    .placeholder(R.drawable.ic_music_note_course_24dp))
                            .into(mHolder.logoView);
                }

                // The heart reflects App's favorite state at bind time; the heart tap calls
                // notifyItemChanged so this runs again with the new state.
                if (App.getInstance().isFavorite(station)){
                    ((FavoriteViewHolder) holder).favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
                } else {
                    ((FavoriteViewHolder) holder).favoriteButton.setImageResource(R.drawable.ic_round_favorite_border_24);
                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parentContext);
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout params from the XML apply.
        View view = inflater.inflate(R.layout.favorite_list_item, parent, false);

        return new FavoriteViewHolder(view);
    }


    // Row view holder; handles its own clicks
    public final class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView stationName;
        public final TextView tagsView;
        public final TextView countryView;
        public final ImageView logoView;
        public final ImageView favoriteButton;

        public FavoriteViewHolder(View view) {
            super(view);

            RelativeLayout container = (RelativeLayout) view.findViewById(R.id.container);
            stationName = (TextView) view.findViewById(R.id.stationNameView);
            tagsView = (TextView) view.findViewById(R.id.tagsView);
            countryView = (TextView) view.findViewById(R.id.countryView);
            logoView = (ImageView) view.findViewById(R.id.logoView);


            favoriteButton = (ImageView) view.findViewById(R.id.favoriteImageButton);

            // One listener serves both the heart and the whole row; onClick tells them apart by
            // the clicked view's id.
            favoriteButton.setOnClickListener(this);
            view.setOnClickListener(this);



        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition accounts for pending adapter changes and gives NO_POSITION for a
            // row that is not bound.
            int position = getAdapterPosition();


            if (v.getId() == R.id.favoriteImageButton) {

                // The heart path reads `stations`, the same list the row was drawn from.
                if (position != RecyclerView.NO_POSITION && (stations.get(position) instanceof StationInfo)) {

                    StationInfo station = (StationInfo) stations.get(position);

                    if (App.getInstance().isFavorite(station))
                        App.getInstance().removeFavorite(station);
                    else
                        App.getInstance().addFavorite(station);

                    // Only this row is rebound so its heart icon updates; the station stays in
                    // `stations`, since this adapter does not remove it.
                    notifyItemChanged(position);
                }
            } else {

                FavoritesListFragment fragment = FavoritesAdapter.this.fragment;

                if (fragment == null) {
                    return;
                }

                // The row path indexes `fragment.favorites` instead of `stations`, so it
                // bounds-checks against that list's size.
                int position1 = getAdapterPosition();

                // NO_POSITION is returned for a row that is being removed or is not yet laid out.
                if (position1 == RecyclerView.NO_POSITION || position1 >= fragment.favorites.size()) {
                    return;
                }
                if (!(fragment.favorites.get(position1) instanceof StationInfo)) {
                    return;
                }
                StationInfo clickedStation = (StationInfo) fragment.favorites.get(position1);


                // Any exception thrown below is printed and swallowed, and the tap then has no
                // effect.
                try {

                    // Without a network, a short toast is shown and the method returns before any
                    // state is changed.
                    if (!NetworkUtils.isNetworkAvailable(fragment)) {
                        Toast.makeText(fragment, fragment.getString(R.string.msg_no_connection), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When isConnected is false the tap returns silently; when true, the last
                    // played station and the whole favorites list are stored before play() is sent
                    // and the player screen opens.
                    if (fragment.isConnected) {
                        App.getInstance().setLastPlayedStation(clickedStation);
                        FavoriteCache.instance.setStations(fragment.favorites);

                        MediaControllerCompat.getMediaController(fragment).getTransportControls().play();

                        Intent intent = new Intent(fragment, NewPlayerActivity.class);
                        fragment.startActivity(intent);

                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

    }
}
