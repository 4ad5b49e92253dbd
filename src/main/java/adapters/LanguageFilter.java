/*
 * Narrows LanguageAdapter's languages to those whose name contains the query, ignoring case. It
 * searches `allLanguages` when that is set and falls back to `shownLanguages` when it is null.
 * performFiltering builds the result off the UI thread. publishResults then swaps the adapter's
 * `shownLanguages` and redraws the list.
 */
package adapters;

import android.widget.Filter;

import java.util.ArrayList;

import app.radio.model.LanguageInfo;

public final class LanguageFilter extends Filter {

    private final LanguageAdapter adapter;

    public LanguageFilter(LanguageAdapter mAdapter) {
        super();
        this.adapter = mAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        String query = constraint.toString();

        ArrayList result;

        // An empty query returns `allLanguages` itself, not a copy.
        if (query.isEmpty()) {
            result = adapter.allLanguages;
        } else {
            ArrayList<LanguageInfo> filteredList = new ArrayList<>();

            // Search the full list so that a shortened query finds items again
            ArrayList source = adapter.allLanguages != null ? adapter.allLanguages : adapter.shownLanguages;

            for (int i = 0; i < source.size(); i++) {
                LanguageInfo language = (LanguageInfo) source.get(i);
                // Both sides are lower-cased, so the query "en" matches "English" and "French".
                if (language.getLanguageName().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(language);
                }
            }

            result = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {

        adapter.shownLanguages = (ArrayList<LanguageInfo>) results.values;
        // The whole list is redrawn because no per-item changes are tracked.
        adapter.notifyDataSetChanged();

    }

}
