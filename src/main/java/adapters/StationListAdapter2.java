/*
 * Shows stations with a highlight on the selected one, a favourite toggle, and a tap that starts
 * playback. Binding fills name, genre, country and logo from each StationInfo, reads favourites
 * from App, and compares each station id with selectedStationId to pick the row background. A
 * heart tap flips the favourite and rebinds that row. Any other tap checks that the fragment's
 * activity is alive, online and reports isConnected, records the station as last played, moves the
 * highlight when the favourite cache holds stations, then sends play through the media controller.
 * activity, stations and fragment have no constructor here, so they must be assigned before the
 * list is shown.
 */
package adapters;

import app.stations.ui.BaseActivity;

import android.support.v4.media.session.MediaControllerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import cache.FavoriteCache;
import app.radio.model.StationInfo;
import app.radio2.NetworkUtils;
import ui.StationListFragment;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.FMAppStartActivity.App;

public final class StationListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentActivity activity;
    public ArrayList stations;
    /**
     * Id of the station to highlight, compared without regard to case; a null value highlights no
     * row, because equalsIgnoreCase returns false for null.
     */
    public String selectedStationId;
    /**
     * Fragment whose activity serves the network check, the toast and playback; when null, taps
     * elsewhere than the heart do nothing.
     */
    public StationListFragment fragment;

    @Override
    public final int getItemCount() {
        return this.stations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Non-StationInfo entries are skipped and leave the row as it was.
        if (position != RecyclerView.NO_POSITION && this.stations.get(position) instanceof StationInfo) {
            StationInfo station = (StationInfo) this.stations.get(position);
            final StationListAdapter2.FavoriteStationViewHolder viewHolder = (StationListAdapter2.FavoriteStationViewHolder) holder;
            if (station != null) {
                viewHolder.nameText.setText(station.getStationName());
                // Only the genre is shown, not the genre-and-region subtitle that the other
                // station adapters build.
                String genre = station.getStationGenre();
                viewHolder.genreText.setText(genre);
                viewHolder.countryText.setText(station.getStationCountryName());

                // Center-crops, then rounds corners by 8 pixels, with the default favicon as
                // placeholder and as fallback on error; activity must be set, since Glide.with is
                // given that field.
                RequestBuilder request = Glide.with(this.activity).load(station.getStationImage()).dontAnimate().transform(
                        new CenterCrop(), new RoundedCorners(8)).apply((new RequestOptions()).error(R.drawable.default_favicon).placeholder(R.drawable.default_favicon));


                request.into(viewHolder.logoImage);


                if (App.getInstance().isFavorite(station)) {
                    viewHolder.favoriteImage.setImageResource(R.drawable.favorite_circle);
                } else {
                    viewHolder.favoriteImage.setImageResource(R.drawable.favorite_empty_circle);
                }

                // Both backgrounds are set explicitly because rows are recycled; a row reused from
                // the highlighted one would otherwise stay highlighted. Example: with
                // selectedStationId "abc", a station with id "ABC" gets the selected background
                // and every other row the normal one.
                if (station.getStationId().equalsIgnoreCase(selectedStationId)) {
                    viewHolder.layout.setBackground(activity.getResources().getDrawable(R.drawable.button_selected_bg));
                } else {
                    viewHolder.layout.setBackground(activity.getResources().getDrawable(R.drawable.drawable_content_inside_items_radius));
                }

                // Stores the bind-time position on the row layout as its tag.
                viewHolder.layout.setTag(position);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new StationListAdapter2.FavoriteStationViewHolder(view);

    }

    @Override
    public final int getItemViewType(int position) {
        return 11102;
    }

    public final class FavoriteStationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView logoImage;
        public final TextView nameText;
        public final TextView genreText;
        public final TextView countryText;
        public final ImageView favoriteImage;
        public final RelativeLayout layout;

        public FavoriteStationViewHolder(View view) {
            super(view);

            this.layout = view.findViewById(R.id.layout_item);
            this.nameText = view.findViewById(R.id.text_station_name);
            this.genreText = view.findViewById(R.id.text_station_genre);
            this.countryText = view.findViewById(R.id.text_station_country);
            this.logoImage = view.findViewById(R.id.image_station_logo);
            this.favoriteImage = view.findViewById(R.id.image_favorite);

            // The heart and the row share onClick below, which tells them apart by view id.
            this.favoriteImage.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {

            // Returns NO_POSITION while the holder is being removed or a layout is pending. The size
            // check covers a list that has shrunk before the adapter was notified.
            int adapterPosition = this.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && StationListAdapter2.this.stations.size() > adapterPosition) {
                if (view.getId() == R.id.image_favorite) {
                    if (StationListAdapter2.this.stations.get(adapterPosition) instanceof StationInfo) {
                        StationInfo station = (StationInfo) StationListAdapter2.this.stations.get(adapterPosition);
                        if (App.getInstance().isFavorite(station)) {
                            App.getInstance().removeFavorite(station);
                        } else {
                            App.getInstance().addFavorite(station);
                        }

                        // Rebinding just this row redraws its heart from the updated favourites.
                        StationListAdapter2.this.notifyItemChanged(adapterPosition);
                    }
                } else if (StationListAdapter2.this.stations.get(adapterPosition) instanceof StationInfo) {
                    StationInfo station = (StationInfo) StationListAdapter2.this.stations.get(adapterPosition);
                    StationListFragment listFragment = StationListAdapter2.this.fragment;
                    if (listFragment != null) {
                        try {
                            // Skips the tap when the fragment is detached or its activity is
                            // finishing, so no toast or playback starts on a closing screen.
                            if (listFragment.getActivity() != null && !listFragment.getActivity().isFinishing()) {
                                if (!NetworkUtils.isNetworkAvailable(listFragment.getActivity())) {
                                    Toast.makeText(listFragment.getActivity(), listFragment.getString(R.string.no_network_available), Toast.LENGTH_SHORT).show();
                                } else {
                                    // The host activity must be a BaseActivity, or the cast throws
                                    // and the catch below swallows the click. While isConnected is
                                    // false, taps are ignored silently.
                                    if (((BaseActivity) listFragment.getActivity()).isConnected) {
                                        // Must run before the highlight update below, which reads
                                        // the station back through getLastPlayedStation.
                                        App.getInstance().setLastPlayedStation(station);
                                        boolean hasItems = false;
                                        ArrayList items = FavoriteCache.instance.stations;
                                        if (items != null && !items.isEmpty()) {
                                            hasItems = true;
                                        }

                                        // The highlight moves only when FavoriteCache holds at
                                        // least one station; with a null or empty cache the
                                        // selected id stays as it was and playback still starts.
                                        // The id goes to the fragment's own adapter, and its full
                                        // refresh lets onBindViewHolder clear the old highlight
                                        // and set the new one.
                                        if (hasItems) {
                                            StationListAdapter2 listAdapter = listFragment.adapter;
                                            listAdapter.selectedStationId = App.getInstance().getLastPlayedStation().getStationId();
                                            listAdapter.notifyDataSetChanged();
                                        }

                                        // The activity must have a MediaControllerCompat
                                        // registered; the play command names no station, and the
                                        // only station recorded before it is the one set as last
                                        // played above.
                                        MediaControllerCompat.getMediaController(listFragment.getActivity()).getTransportControls().play();
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // Any exception from the network check, the toast or playback is
                            // printed, and the tap is dropped.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


}
