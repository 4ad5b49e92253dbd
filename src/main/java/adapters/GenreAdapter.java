/*
 * Shows a searchable list of genres, each row with its name, station count and a color swatch. The
 * constructor points both `allGenres` and `shownGenres` at the same list. GenreFilter later swaps
 * in a narrowed `shownGenres`, while `allGenres` stays the search source. Binding and taps both
 * read `shownGenres`, so positions always refer to the filtered list. A tap opens
 * FestiveStationsActivity for the genre named "Festive" in any letter case, and
 * GenreStationsActivity for any other genre. Taps work only once `activity` is set.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.radio.model.Genre;
import one.way.moonphotoeditor.FMRadioAppData.Activity.FestiveStationsActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.GenreStationsActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.GenresActivity;
import one.way.moonphotoeditor.R;

public final class GenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public GenresActivity activity;
    public ArrayList allGenres;
    public ArrayList shownGenres;


    /**
     * Both fields hold the same list object, not copies, until the first filter result replaces
     * `shownGenres`.
     */
    public GenreAdapter(ArrayList genres) {
        allGenres = genres;
        shownGenres = genres;
    }


    @Override
    public Filter getFilter() {
        // A new GenreFilter is built on each call; it holds only this adapter and reads its lists
        // when filtering runs.
        return new GenreFilter(this);
    }


    @Override
    public int getItemViewType(int position) {
        // The same value for every position means one view type and one holder pool.
        int VIEW_TYPE_ITEM = 11102;
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return shownGenres.size();
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A failure while binding, for example Color.parseColor throwing IllegalArgumentException
        // on a malformed color string, is printed. The row then keeps whatever was set before the
        // failure.
        try {

            Genre genre = (Genre) shownGenres.get(position);


            GenreViewHolder mHolder = ((GenreViewHolder) holder);
            if (genre != null) {


                mHolder.nameView.setText(genre.getName());

                // parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color, so "#FF5722" tints
                // the swatch's background orange.
                mHolder.colorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(genre.getGenreColor())));

                // Converting to a String first keeps setText from treating a number as a string
                // resource id.
                mHolder.countView.setText(String.valueOf(genre.getStationCount()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parentContext);
        View view = inflater.inflate(R.layout.genre_list_item, parent, false);

        return new GenreViewHolder(view);
    }



    // Row view holder; handles its own clicks
    public final class GenreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameView;
        public final TextView countView;
        public final LinearLayout colorView;

        public GenreViewHolder(View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.stationNameView);
            countView = (TextView) view.findViewById(R.id.countView);
            colorView = (LinearLayout) view.findViewById(R.id.colorView);

            // The whole row is the click target; there is no separate button.
            view.setOnClickListener(this);



        }

        @Override
        public void onClick(View v) {


            // A tap is ignored until the host activity has been assigned.
            if(activity != null) {

                int i = getAdapterPosition();
                if (i == RecyclerView.NO_POSITION) {
                    return;
                }

                // The position indexes `shownGenres`, so after a search the tap opens the filtered
                // item that was shown at that place.
                Genre genre = (Genre) shownGenres.get(i);

                if (genre != null) {
                    // equalsIgnoreCase lets "festive" or "FESTIVE" also open the festive screen,
                    // without any genre extra.
                    if (genre.getName().equalsIgnoreCase("Festive")) {
                        Intent showStations = new Intent(activity.getApplicationContext(), FestiveStationsActivity.class);
                        activity.startActivity(showStations);
                    } else {
                        Intent showStations = new Intent(activity.getApplicationContext(), GenreStationsActivity.class);
                        // The receiving activity finds the chosen genre under the extra key
                        // "genre".
                        showStations.putExtra("genre", genre.getName());
                        activity.startActivity(showStations);
                    }
                }

            }
        }

    }


}
