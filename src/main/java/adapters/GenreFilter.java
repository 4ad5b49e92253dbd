/*
 * Narrows GenreAdapter's genres to those whose name contains the query, ignoring case, always
 * searching `allGenres`. performFiltering builds the result on the Filter's worker thread.
 * publishResults then runs on the UI thread, swaps the adapter's `shownGenres` and redraws the
 * list.
 */
package adapters;

import android.widget.Filter;

import java.util.ArrayList;

import app.radio.model.Genre;

public final class GenreFilter extends Filter {

    private final GenreAdapter adapter;

    public GenreFilter(GenreAdapter mAdapter) {
        super();
        this.adapter = mAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        String query = constraint.toString();

        FilterResults filterResults = new FilterResults();

        // An empty query restores `allGenres` itself rather than a copy, so both adapter fields
        // point at one list again.
        if (query.isEmpty()) {
            filterResults.values = adapter.allGenres;
        } else {
            ArrayList<Genre> filteredList = new ArrayList<>();

            for (int i = 0; i < adapter.allGenres.size(); i++) {
                Genre genre = (Genre) adapter.allGenres.get(i);
                // Both sides are lower-cased, so the query "ro" matches "Rock" and "Retro".
                if (genre.getName().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(genre);
                }
            }

            filterResults.values = filteredList;
        }

        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {

        adapter.shownGenres = (ArrayList<Genre>) results.values;
        // The whole list is redrawn because no per-item changes are tracked.
        adapter.notifyDataSetChanged();

    }

}
