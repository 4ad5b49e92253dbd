/*
 * Handles StationsByCountryTask replies after the first load. The start, cancel and error
 * callbacks do nothing, and onSuccess parses stations and adds them to both stations and
 * allStations. Those lists must already exist; CountryStationsDialogCallback creates them from the
 * first page. If either list is null, the exception thrown is not caught here.
 */
package app.stations.ui;

import android.view.View;

import java.util.ArrayList;

import one.way.moonphotoeditor.FMRadioAppData.Activity.CountryStationsActivity;

import app.loader.StationsByCountryTask;
import app.radio.model.StationInfo;
import app.radio2.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Appends the next page of a country's stations to the list.
public final class CountryStationsLoadCallback implements StationsByCountryTask.StationsCallback {
    public final CountryStationsActivity activity;

    public CountryStationsLoadCallback(CountryStationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
    }

    /**
     * Unlike the first-page callback, success 0 or unparsable JSON leaves the screen as it is;
     * only an empty reply while offline shows the error layout.
     */
    @Override
    public final void onSuccess(String response) {
        CountryStationsActivity a = activity;
        if (response != null && !response.isEmpty()) {
            // Parse JSON
            try {
                JSONObject jobject, jdata;
                JSONArray jlist;
                jobject = new JSONObject(response);
                int success = jobject.getInt("success");
                String message = jobject.getString("message");
                // curentpage is required here, and it is stored before success is checked; if it
                // is missing, a JSONException skips the whole page.
                a.page = jobject.getInt("curentpage");

                switch (success) {
                    case 1:
                        if (jobject.has("data")) {
                            // getJSONArray throws if data is a string, such as the empty string
                            // the first-page callback accepts, so that reply is only printed.
                            jlist = jobject.getJSONArray("data");
                            if (jlist.length() > 0) {
                                // Items are gathered into a separate list first, so a key missing
                                // midway adds nothing to either list.
                                ArrayList<StationInfo> nextPageItems = new ArrayList<>();
                                for (int i = 0; i < jlist.length(); i++) {
                                    jdata = jlist.getJSONObject(i);
                                    StationInfo item = new StationInfo();
                                    item.setStationId(jdata.getString("st_id"));
                                    item.setStationName(jdata.getString("name"));
                                    item.setStationImage(jdata.getString("image"));
                                    item.setStationGenre(jdata.getString("genre"));
                                    item.setStationRegion(jdata.getString("region"));
                                    item.setStationStreamLink(jdata.getString("st_link"));
                                    item.setStationCountryName(jdata.getString("country_name"));
                                    nextPageItems.add(item);
                                }
                                // Both lists grow by the same items: if each holds 20 stations and
                                // the page has 10, both end with 30.
                                a.stations.addAll(nextPageItems);
                                a.allStations.addAll(nextPageItems);
                                // The adapter is given the whole stations list, not only the new
                                // page.
                                if (a.adapter != null) {
                                    // Insert station list
                                    a.adapter.updateItems(a.stations);
                                }
                                a.recyclerView.setVisibility(View.VISIBLE);
                                a.errorLayout.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // An empty reply while the network is available keeps the current list on screen.
            if (!NetworkUtils.isNetworkAvailable(a.getApplicationContext())) {
                a.recyclerView.setVisibility(View.GONE);
                a.errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
