/*
 * Lists stations with name, a genre-and-region subtitle, country, favourite marker and logo, and
 * lets the user toggle favourites or pick a station. Binding reads each StationInfo and the
 * app-wide favourites held by App. A tap on the heart flips that favourite and rebinds only its
 * row, while a tap elsewhere on the row is handed to clickListener with the adapter position. The
 * activity passed to the constructor is the context for image loading, and the list passed there
 * is the one counted and bound.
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

import app.radio.model.StationInfo;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.FMAppStartActivity.App;

public final class SelectableStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives row taps; it is cast to OnStationClickListener on each tap, so the activity set
     * here must implement that interface. When null, row taps do nothing.
     */
    public BaseActivity clickListener;
    public ArrayList filteredStations;
    public ArrayList stations;
    public final BaseActivity host;

    public SelectableStationAdapter(BaseActivity host, ArrayList stations) {
        this.stations = stations;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return this.stations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only StationInfo entries are bound; any other entry leaves the row untouched.
        if (this.stations.get(position) instanceof StationInfo) {
            StationInfo station = (StationInfo)this.stations.get(position);
            SelectableStationAdapter.SelectableStationViewHolder viewHolder = (SelectableStationAdapter.SelectableStationViewHolder)holder;
            if (station != null) {
                viewHolder.nameText.setText(station.getStationName());
                // A LinkedHashSet keeps genre before region and drops a duplicate: genre "Jazz"
                // with region "West" gives "Jazz, West", while genre and region both "Rock" give
                // just "Rock".
                LinkedHashSet parts = new LinkedHashSet();
                if (!TextUtils.isEmpty(station.getStationGenre())) {
                    parts.add(station.getStationGenre());
                }

                if (!TextUtils.isEmpty(station.getStationRegion())) {
                    parts.add(station.getStationRegion());
                }

                String subtitle;
                // With both values empty or null the subtitle is an empty string, which also
                // clears text left on a recycled row.
                if (parts.isEmpty()) {
                    subtitle = "";
                } else {
                    // strip the brackets that the set's toString() adds
                    subtitle = parts.toString();
                    subtitle = subtitle.substring(1, subtitle.length() - 1);
                }

                viewHolder.genreText.setText(subtitle);
                viewHolder.countryText.setText(station.getStationCountryName());
                // The icon is set in both branches so a recycled row never keeps the previous
                // station's marker.
                if (App.getInstance().isFavorite(station)) {
                    viewHolder.favoriteImage.setImageResource(R.drawable.favorite_circle);
                } else {
                    viewHolder.favoriteImage.setImageResource(R.drawable.favorite_empty_circle);
                }

                // Glide loads asynchronously, and into() on a recycled ImageView replaces its
                // earlier request. The default favicon shows while loading and when the load
                // fails; images are center-cropped, then given 12-pixel rounded corners.
                Glide.with((Context)this.host).load(station.getStationImage()).dontAnimate().transform(
                        new CenterCrop(), new RoundedCorners(12)).apply((new RequestOptions()).error(R.drawable.default_favicon).placeholder(R.drawable.default_favicon)).into(viewHolder.logoImage);
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable_list, parent, false);
        return this.new SelectableStationViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position returns the same constant, so all rows share one view type and any holder
        // can be reused for any station; onCreateViewHolder ignores viewType.
        return 11102;
    }

    public interface OnStationClickListener {
        void onStationClick(StationInfo station, int position);
    }

    public final class SelectableStationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView logoImage;
        public final TextView nameText;
        public final TextView genreText;
        public final TextView countryText;
        public final ImageView favoriteImage;

        public SelectableStationViewHolder(View view) {
            super(view);
            RelativeLayout layout = view.findViewById(R.id.layout_item);
            this.nameText = view.findViewById(2131362296);
            this.genreText = view.findViewById(2131362289);
            this.countryText = view.findViewById(2131362291);
            this.logoImage = view.findViewById(2131362295);
            this.favoriteImage = view.findViewById(R.id.image_favorite);
            // Both the heart and the whole row route to onClick below, which tells them apart by
            // view id.
            this.favoriteImage.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // getAdapterPosition is NO_POSITION while the holder is being removed or a layout is
            // pending, and the tap is dropped then.
            int adapterPosition = this.getAdapterPosition();
            int id = view.getId();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                StationInfo station;
                if (id == R.id.image_favorite) {
                    if (SelectableStationAdapter.this.stations.get(adapterPosition) instanceof StationInfo) {
                        station = (StationInfo)SelectableStationAdapter.this.stations.get(adapterPosition);
                        if (App.getInstance().isFavorite(station)) {
                            App.getInstance().removeFavorite(station);
                        } else {
                            App.getInstance().addFavorite(station);
                        }

                        // Only this row is rebound, which redraws its heart from the updated
                        // favourites.
                        SelectableStationAdapter.this.notifyItemChanged(adapterPosition);
                    }
                } else if (SelectableStationAdapter.this.stations.size() > adapterPosition) {
                    // The size check on the enclosing branch guards against a list that has shrunk
                    // before the adapter was notified.
                    if (SelectableStationAdapter.this.stations.get(this.getAdapterPosition()) instanceof StationInfo) {
                        station = (StationInfo)SelectableStationAdapter.this.stations.get(this.getAdapterPosition());
                        BaseActivity listener = SelectableStationAdapter.this.clickListener;
                        if (listener != null) {
                          ((OnStationClickListener)listener).onStationClick(station, this.getAdapterPosition());
                        }
                    }
                }

            }
        }
    }
}
