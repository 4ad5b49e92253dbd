/*
 * Shows stations in rows with name, a genre-and-region subtitle, country, favourite marker and
 * logo, where a tap either flips the favourite or starts playback. buildSubtitle composes the
 * subtitle, and onBindViewHolder wraps its steps in try blocks, so a failure leaves a partly bound
 * row rather than an exception. The holder's onClick toggles favourites through App or, after
 * checking the fragment's activity and network, records the station as last played and sends play
 * through the media controller. activity, fragment and stations have no constructor here, so they
 * must be set before binding.
 */
package adapters;

import app.stations.ui.BaseActivity;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.radio.model.StationInfo;
import app.radio2.NetworkUtils;
import ui.RecentStationsFragment;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.FMAppStartActivity.App;

public final class StationSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentActivity activity;
    public RecentStationsFragment fragment;
    public ArrayList stations;

    /**
     * Joins non-empty genre and region with ", " in that order and drops a repeat; the station
     * must not be null. Example: genre "Pop" with an empty region gives "[Pop]" from toString,
     * trimmed to "Pop"; genre "News" with region "West" gives "News, West".
     */
    public static String buildSubtitle(StationInfo station) {
        LinkedHashSet parts = new LinkedHashSet();
        if (!TextUtils.isEmpty(station.getStationGenre())) {
            parts.add(station.getStationGenre());
        }

        if (!TextUtils.isEmpty(station.getStationRegion())) {
            parts.add(station.getStationRegion());
        }

        // An empty set would print as "[]", so "" is returned directly.
        if (parts.isEmpty()) {
            return "";
        } else {
            // strip the brackets that the set's toString() adds
            String joined = parts.toString();
            return joined.substring(1, joined.length() - 1);
        }
    }

    @Override
    public final int getItemCount() {
        return stations.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Same constant for every row, so there is one view type and one holder kind;
        // onCreateViewHolder does not read viewType.
        return 11102;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The outer try catches anything thrown while binding, including an index past the end of
        // the list, so a bad row is logged instead of stopping the list.
        try {
            if (stations.get(position) instanceof StationInfo) {
                StationInfo station = (StationInfo) stations.get(position);
                StationSearchAdapter.StationViewHolder viewHolder = (StationSearchAdapter.StationViewHolder) holder;
                if (station != null) {
                    viewHolder.nameText.setText(station.getStationName());
                    String subtitle = buildSubtitle(station);
                    viewHolder.genreText.setText(subtitle);
                    viewHolder.countryText.setText(station.getStationCountryName());

                    boolean favorite = App.getInstance().isFavorite(station);
                    ImageView favoriteImage = viewHolder.favoriteImage;
                    // If setting the icon throws, the method returns before the logo is touched,
                    // and the row keeps its previous logo.
                    try {
                        if (favorite) {
                            favoriteImage.setImageResource(R.drawable.favorite_circle);
                        } else {
                            favoriteImage.setImageResource(R.drawable.favorite_empty_circle);
                        }
                        // Tags the heart with the bound station; onClick below looks the station
                        // up by adapter position instead.
                        favoriteImage.setTag(station);

                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    // Also returns early if reading the image throws, leaving the logo as it was.
                    boolean noImage = false;
                    try {
                        noImage = TextUtils.isEmpty(station.getStationImage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    ImageView logoImage = viewHolder.logoImage;

                    try {
                        // For an empty image, clear cancels any request still pending on this
                        // recycled view, so an older station's logo cannot arrive after the
                        // default favicon is set.
                        if (noImage) {
                            Glide.with((Context) this.activity).clear(logoImage);
                            logoImage.setImageResource(R.drawable.default_favicon);
                        } else {
                            // Center-crops, then rounds corners by 12 pixels; the default favicon
                            // is both the placeholder and the error image.
                            Glide.with((Context) this.activity).load(station.getStationImage()).dontAnimate().transform(
                                    new CenterCrop(), new RoundedCorners(12)).apply((new RequestOptions()).error(R.drawable.default_favicon).placeholder(R.drawable.default_favicon)).into(logoImage);
                        }
                    } catch (Exception e) {
                        // A Glide failure is only logged, since text and heart are already set.
                        e.printStackTrace();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new StationViewHolder(view);
    }

    public final class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView logoImage;
        public final TextView nameText;
        public final TextView genreText;
        public final TextView countryText;
        public final ImageView favoriteImage;

        public StationViewHolder(View view) {
            super(view);
            RelativeLayout layout = view.findViewById(R.id.layout_item);
            this.nameText = view.findViewById(R.id.text_station_name);
            this.genreText = view.findViewById(R.id.text_station_genre);
            this.countryText = view.findViewById(R.id.text_station_country);
            this.logoImage = view.findViewById(R.id.image_station_logo);
            this.favoriteImage = view.findViewById(R.id.image_favorite);

            // Row and heart share onClick, which tells them apart by view id.
            view.setOnClickListener(this);
            this.favoriteImage.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            int adapterPosition = this.getAdapterPosition();
            // NO_POSITION means the holder is no longer bound. The size check covers a list that
            // shrank before the adapter was notified.
            if (adapterPosition != RecyclerView.NO_POSITION && StationSearchAdapter.this.stations.size() > adapterPosition) {
                StationInfo station;
                if (view.getId() == R.id.image_favorite) {
                    if (StationSearchAdapter.this.stations.get(adapterPosition) instanceof StationInfo) {
                        station = (StationInfo) StationSearchAdapter.this.stations.get(adapterPosition);
                        if (App.getInstance().isFavorite(station)) {
                            App.getInstance().removeFavorite(station);
                        } else {
                            App.getInstance().addFavorite(station);
                        }

                        // Rebinding only this row refreshes its heart from the updated favourites.
                        StationSearchAdapter.this.notifyItemChanged(adapterPosition);
                    }
                } else if (StationSearchAdapter.this.stations.get(adapterPosition) instanceof StationInfo) {
                    station = (StationInfo) StationSearchAdapter.this.stations.get(adapterPosition);
                    Fragment recentFragment = StationSearchAdapter.this.fragment;
                    if (recentFragment != null) {
                        this.getAdapterPosition();

                        try {
                            // Ignores the tap when the fragment is detached or its activity is
                            // finishing.
                            if (recentFragment.getActivity() != null && !recentFragment.getActivity().isFinishing()) {
                                if (!NetworkUtils.isNetworkAvailable(recentFragment.getActivity())) {
                                    Toast.makeText(recentFragment.getActivity(), recentFragment.getString(R.string.no_network_available), Toast.LENGTH_SHORT).show();
                                } else {
                                    // The host activity must be a BaseActivity, otherwise the cast
                                    // throws and the catch ignores the tap. While isConnected is
                                    // false, taps do nothing.
                                    if (((BaseActivity) recentFragment.getActivity()).isConnected) {
                                        // Records the station before play is sent; unlike
                                        // StationListAdapter2, no row highlight is moved here.
                                        App.getInstance().setLastPlayedStation(station);
                                        MediaControllerCompat.getMediaController(recentFragment.getActivity()).getTransportControls().play();
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // Any exception from the network check, the toast or playback is
                            // printed, and the tap is lost.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
