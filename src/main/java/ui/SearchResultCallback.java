/*
 * Updates a SearchFragment's progress bar, hint, list and empty view from the SearchTask
 * callbacks. onStart shows the progress bar. onResult and onError always hide it, while onCancel
 * hides it only when no newer search is pending. onResult parses the JSON response into
 * StationInfo objects, keeps them in the fragment's results and copies them into its adapter.
 */
package ui;

import android.view.View;

import java.util.ArrayList;

import adapters.SelectableStationAdapter;

import app.loader.SearchTask;
import app.radio.model.StationInfo;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.SearchFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResultCallback implements SearchTask.SearchListener {
    public final SearchFragment fragment;

    public SearchResultCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        this.fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(String response) {
        SearchFragment frag = this.fragment;
        frag.progressBar.setVisibility(View.GONE);
        // A null or empty response only hides the progress bar: the hint, list and empty view keep
        // their state.
        if (response != null && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // results is reset before the data check, so a response without a data key leaves
                // results empty and no view changes.
                frag.results = new ArrayList<>();
                if (jsonObject.has("data")) {
                    JSONArray json1 = jsonObject.getJSONArray("data");
                    if (json1.length() > 0) {
                        frag.results = new ArrayList<>();
                        for (int i = 0; i < json1.length(); i++) {
                            JSONObject obj = json1.getJSONObject(i);
                            StationInfo station = new StationInfo();
                            // A missing key throws JSONException, which ends parsing with the
                            // stations read so far in results and the adapter unchanged.
                            station.setStationId(obj.getString("st_id"));
                            station.setStationName(obj.getString("name"));
                            station.setStationImage(obj.getString("image"));
                            station.setStationGenre(obj.getString("genre"));
                            station.setStationRegion(obj.getString("region"));
                            station.setStationStreamLink(obj.getString("st_link"));
                            station.setStationCountryName(obj.getString("country_name"));
                            frag.results.add(station);
                        }
                        SelectableStationAdapter listAdapter = frag.adapter;
                        if (listAdapter != null) {
                            ArrayList stations = frag.results;
                            // Both lists get new copies. For example, 4 data objects give 4
                            // entries in stations and 4 in filteredStations.
                            listAdapter.stations = new ArrayList<>();
                            listAdapter.filteredStations = new ArrayList<>();
                            listAdapter.stations.addAll(stations);
                            listAdapter.filteredStations.addAll(stations);
                            listAdapter.notifyDataSetChanged();
                        }
                        // With results, both the hint and the empty view hide and only the list
                        // shows.
                        frag.hintLayout.setVisibility(View.GONE);
                        frag.emptyView.setVisibility(View.GONE);
                        frag.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        frag.recyclerView.setVisibility(View.GONE);
                        frag.hintLayout.setVisibility(View.GONE);
                        frag.emptyView.setVisibility(View.VISIBLE);
                        frag.emptyView.setText(frag.getString(2131886740));
                    }
                }
            } catch (JSONException e) {
                // The hint hides and the error message shows, while the list's visibility stays as
                // it was.
                e.printStackTrace();
                frag.hintLayout.setVisibility(View.GONE);
                frag.emptyView.setVisibility(View.VISIBLE);
                frag.emptyView.setText(frag.getString(2131886741));
            }
        }
    }

    @Override
    public void onError() {
        this.fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {
        // A newer search may already be under way (the watcher cancels on each edit).
        SearchTask current = this.fragment.searchTask;
        // If the fragment already holds a newer task that is not cancelled, the progress bar stays
        // visible for that task.
        if (current == null || current.isCancelled()) {
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
