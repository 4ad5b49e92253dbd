/*
 * Implements all four StationsByCountryTask callbacks for CountryStationsActivity. onStart shows
 * the dialog. onSuccess, onError and onCancel each dismiss it and post
 * CountryStationsRefreshStopper to run 30 ms later. onSuccess then parses the JSON reply into
 * StationInfo objects, replaces stations and allStations, reapplies the saved sort and switches
 * between the recycler view and the error layout. CountryStationsLoadCallback later appends to the
 * lists it creates.
 */
package app.stations.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

import one.way.moonphotoeditor.FMRadioAppData.Activity.CountryStationsActivity;

import app.loader.StationsByCountryTask;
import app.radio.model.StationInfo;
import app.radio2.AppPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Loads the first page of a country's stations behind a progress dialog.
public final class CountryStationsDialogCallback implements StationsByCountryTask.StationsCallback {
    public final CountryStationsActivity activity;

    public CountryStationsDialogCallback(CountryStationsActivity activity) {
        this.activity = activity;
    }

    /**
     * Cleanup runs first whatever the reply holds; a null or empty reply then just shows the error
     * layout.
     */
    @Override
    public final void onSuccess(String response) {
        CountryStationsActivity a = activity;
        try {
            if (a.progressDialog != null && a.progressDialog.isShowing())
                a.progressDialog.dismiss();
            // Handler() binds to the calling thread's Looper, so this needs a thread with a
            // Looper, such as the main one; if it fails here, the error is printed and parsing
            // still goes ahead.
            Handler handler = new Handler();
            Runnable r = new CountryStationsRefreshStopper(a);
            handler.postDelayed(r, 30);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response == null || response.isEmpty()) {
            a.recyclerView.setVisibility(View.GONE);
            a.errorLayout.setVisibility(View.VISIBLE);
        } else {
            // Parse JSON
            try {
                JSONObject jobject, jdata;
                JSONArray jlist;
                jobject = new JSONObject(response);
                // success and message are required: if either is missing, a JSONException is
                // thrown, and the catch turns that into the error layout.
                int success = jobject.getInt("success");
                String message = jobject.getString("message");
                // page and maxPage are set before success is checked; a missing key leaves the
                // previous value.
                if (jobject.has("curentpage"))
                    a.page = jobject.getInt("curentpage");
                if (jobject.has("totalpages"))
                    a.maxPage = jobject.getInt("totalpages");
                // Only codes 1 and 0 are handled; any other value leaves the views untouched,
                // though page and maxPage may already have changed.
                switch (success) {
                    case 1:
                        // For success 1, data may be a station array or a string; an empty array,
                        // an absent key, a non-empty string or any other type changes no view.
                        if (jobject.has("data")) {
                            Object objdata = jobject.get("data");
                            if (objdata instanceof JSONArray) {
                                jlist = jobject.getJSONArray("data");
                                if (jlist.length() > 0) {
                                    // stations is replaced by this first page, and so is
                                    // allStations below.
                                    a.stations = new ArrayList<StationInfo>();
                                    for (int i = 0; i < jlist.length(); i++) {
                                        jdata = jlist.getJSONObject(i);
                                        StationInfo station = new StationInfo();
                                        // Each item needs all seven keys; if one is missing, an
                                        // exception is thrown, leaving stations with only the
                                        // items parsed before it and allStations unchanged.
                                        station.setStationId(jdata.getString("st_id"));
                                        station.setStationName(jdata.getString("name"));
                                        station.setStationImage(jdata.getString("image"));
                                        station.setStationGenre(jdata.getString("genre"));
                                        station.setStationRegion(jdata.getString("region"));
                                        station.setStationStreamLink(jdata.getString("st_link"));
                                        station.setStationCountryName(jdata.getString("country_name"));
                                        a.stations.add(station);
                                    }
                                    // allStations gets its own list holding the same items, so
                                    // reordering stations later does not reorder it.
                                    if (a.stations != null && !a.stations.isEmpty())
                                        a.allStations = new ArrayList<StationInfo>(a.stations);

                                    // The saved sort preference is applied only when an adapter
                                    // already exists; otherwise stations keeps the order of the
                                    // reply.
                                    if (a.adapter != null) {
                                        int sort = AppPreferences.getCountryStationSortPref(a.getApplicationContext());
                                        a.sortStations(sort);
                                    }

                                    a.errorLayout.setVisibility(View.GONE);
                                    a.recyclerView.setVisibility(View.VISIBLE);
                                }
                            } else if (objdata instanceof String && jobject.getString("data").isEmpty()) {
                                // An empty string in data is shown as the error layout, the same
                                // as success 0.
                                a.recyclerView.setVisibility(View.GONE);
                                a.errorLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 0:
                        a.recyclerView.setVisibility(View.GONE);
                        a.errorLayout.setVisibility(View.VISIBLE);
                        break;
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing required key hides the list and shows the error
                // layout.
                e.printStackTrace();
                a.recyclerView.setVisibility(View.GONE);
                a.errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only closes the dialog and schedules the spinner stop; lists and views keep their state, and
     * any exception is dropped silently.
     */
    @Override
    public final void onError() {
        CountryStationsActivity a = activity;
        try {
            if (a.progressDialog != null && a.progressDialog.isShowing())
                a.progressDialog.dismiss();
            Handler handler = new Handler();
            Runnable r = new CountryStationsRefreshStopper(a);
            handler.postDelayed(r, 30);
        } catch (Exception ignored) {
        }
    }

    /**
     * Does the same cleanup as onError and leaves the current list as it is.
     */
    @Override
    public final void onCancel() {
        CountryStationsActivity a = activity;
        try {
            if (a.progressDialog != null && a.progressDialog.isShowing())
                a.progressDialog.dismiss();
            Handler handler = new Handler();
            Runnable r = new CountryStationsRefreshStopper(a);
            handler.postDelayed(r, 30);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a new dialog on every start and stores it on the activity, where the other three
     * callbacks look for it to dismiss it.
     */
    @Override
    public final void onStart() {
        CountryStationsActivity a = activity;
        a.progressDialog = new ProgressDialog(a, 2131952007);
        a.progressDialog.setMessage(a.getString(2131886707));
        a.progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                try {
                    // Back cancels stationsRequest only while it is running; returning false lets
                    // the dialog still process the key in its default way.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        AsyncTask async = a.stationsRequest;
                        if (async != null && async.getStatus() == AsyncTask.Status.RUNNING) {
                            async.cancel(true);
                        }
                    }
                } catch (Exception ignored) {
                }
                return false;
            }
        });
        // Touches outside the dialog do not cancel it.
        a.progressDialog.setCanceledOnTouchOutside(false);
        a.progressDialog.show();
    }
}
