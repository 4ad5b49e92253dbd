package adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.radio.model.CountryInfo;
import app.radio2.NetworkUtils;
import one.way.moonphotoeditor.FMRadioAppData.Activity.CountriesActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.CountryStationsActivity;
import one.way.moonphotoeditor.R;

/**
 * Adapter for country rows. Rows are counted and bound from shownCountries; allCountries is kept
 * beside it and starts as the same list.
 */
public class CountriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public List<CountryInfo> allCountries, shownCountries;
    public CountriesActivity listener;


    public CountriesAdapter(ArrayList countries) {
        this.allCountries = countries;
        // Both fields refer to one list object here, so a change made through either shows through
        // the other until updateItems replaces them.
        this.shownCountries = countries;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one holder type.
        return 11102;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_country_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception while binding is printed and swallowed, so the row may keep views from an
        // earlier bind.
        try {

            CountryInfo model = shownCountries.get(position);
            CountryViewHolder viewHolder = (CountryViewHolder) holder;
            if (model != null) {
                // The flag comes as an emoji (RadioStationRepository), so it is shown as text. A
                // null or empty flag shows the default flag instead.
                viewHolder.flagText.setText(model.getCountryFlagImage());
                viewHolder.flagText.setBackgroundResource(TextUtils.isEmpty(model.getCountryFlagImage()) ? R.drawable.ic_flag_default : 0);

                viewHolder.countryNameText.setText(model.getCountryName());
                viewHolder.stationCountText.setText("Radio Station : " + model.getCountryStationCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return shownCountries.size();
    }

    @Override
    public Filter getFilter() {
        return new CountriesFilter();
    }

    public void updateItems(List<CountryInfo> dataList) {
        // These are fresh copies, so later changes to the caller's list do not reach the adapter,
        // and the two fields stop sharing one list.
        this.allCountries = new ArrayList<>();
        this.shownCountries = new ArrayList<>();

        this.allCountries.addAll(dataList);
        this.shownCountries.addAll(dataList);

        notifyDataSetChanged();
    }

    public void setClickListener(CountriesActivity clickListener) {
        this.listener = clickListener;
    }

    public interface ItemClickedListener {
        void onItemClicked(Object data);
    }

    // Row view holder; a tap opens the stations of the row's country
    public final class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView flagText;
        public final TextView countryNameText;
        public final TextView stationCountText;

        public CountryViewHolder(View view) {
            super(view);

            flagText = (TextView) view.findViewById(R.id.id_country_flag_tv);
            countryNameText = (TextView) view.findViewById(R.id.id_country_name_tv);
            stationCountText = (TextView) view.findViewById(R.id.id_country_station_count_tv);

            view.setOnClickListener(this);
        }

        /**
         * Nothing opens offline, and taps do nothing until the owning activity is assigned. The
         * extra key must match the one CountryStationsActivity reads.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (listener == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(listener)) {
                Toast.makeText(listener, listener.getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent callActivity = new Intent(listener, CountryStationsActivity.class);
            callActivity.putExtra("country_station_country_name", shownCountries.get(position));
            listener.startActivity(callActivity);
        }
    }

    /**
     * Case-insensitive substring filter on country names. It always searches allCountries, so a
     * shortened query finds items again; an empty query shows allCountries itself.
     */
    public final class CountriesFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String query = constraint.toString().toLowerCase();
            List<CountryInfo> filteredList = new ArrayList<>();
            if (query.isEmpty()) {
                filteredList = allCountries;
            } else {
                for (CountryInfo country : allCountries) {
                    if (country.getCountryName().toLowerCase().contains(query)) {
                        filteredList.add(country);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread and redraws the whole list.
            shownCountries = (List<CountryInfo>) results.values;
            notifyDataSetChanged();
        }
    }
}
