/*
 * Fetches festive stations on a worker thread and fills the FestiveStationsActivity reached
 * through the holder. The dialog, fetch and onCancelled forwarding follow CountriesLoadTask.
 * Parsed StationInfo objects become displayedStations, are appended to allStations, and are sorted
 * when the adapter exists. Failures show loadingLayout in place of stationList. Here the 30 ms
 * FestiveStationsRefreshStopper is posted only when a progress dialog exists.
 */
package app.loader;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import app.radio.model.StationInfo;
import app.radio2.AppPreferences;
import app.radio2.RadioStationRepository;
import app.stations.ui.FestiveStationsHolder;
import app.stations.ui.FestiveStationsKeyListener;
import app.stations.ui.FestiveStationsRefreshStopper;

import java.io.IOException;
import java.util.ArrayList;

import one.way.moonphotoeditor.FMRadioAppData.Activity.FestiveStationsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * See {@link CountriesLoadTask}. Same shape; an extra "data shape check"
 * that handles an empty string for {@code data} instead of a JSON array.
 */
public final class FestiveStationsLoadTask extends AsyncTask<Void, Void, Void> {

    /**
     * onPreExecute also passes this holder to FestiveStationsKeyListener.
     */
    public final FestiveStationsHolder owner;
    /**
     * Raw response from doInBackground. It stays null on IOException, which leads onPostExecute to
     * the loading layout.
     */
    public String festiveJson;
    public boolean hasError;

    /**
     * owner is assigned before execute because execute runs onPreExecute synchronously, and
     * onPreExecute reads owner.
     */
    public FestiveStationsLoadTask(FestiveStationsHolder owner) {
        this.owner = owner;
        this.execute();
    }

    @Override
    public final Void doInBackground(Void... params) {
        try {
            // Only IOException is caught. Any other exception from the repository leaves hasError
            // false.
            festiveJson = RadioStationRepository.getInstance().getFestiveStations();
        } catch (IOException e) {
            hasError = true;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // This block does not return. Because festiveJson is then null, the not-cancelled branch
        // also runs and shows loadingLayout.
        if (hasError) {
            FestiveStationsActivity activity = owner.activity;
            try {
                if (activity.progressDialog != null) {

                    if (activity.progressDialog.isShowing())
                        activity.progressDialog.dismiss();

                    // The stopper is posted inside the non-null check, so when there is no dialog
                    // nothing is scheduled.
                    new Handler().postDelayed(new FestiveStationsRefreshStopper(activity), 30L);
                }
            } catch (Exception ignored) {
            }
        }

        // isCancelled() is true when onCancelled forwarded here, and then only the dialog cleanup
        // below runs.
        if (!isCancelled()) {

            String mLatestLink = festiveJson;

            FestiveStationsActivity activity = owner.activity;

            try {

                if (activity.progressDialog != null) {

                    if (activity.progressDialog.isShowing())
                        activity.progressDialog.dismiss();

                    new Handler().postDelayed(new FestiveStationsRefreshStopper(activity), 30L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null or empty response hides the list and shows loadingLayout.
            if (mLatestLink != null && !mLatestLink.isEmpty()) {
                try {

                    // A JSONException shows the loading layout. That covers malformed text, a missing or
                    // non-integer success, a missing message, or a missing key in any station.
                    JSONObject jRoot = new JSONObject(mLatestLink);

                    int success = jRoot.getInt("success");
                    jRoot.getString("message");

                    // Only success 1 with a non-empty data array fills the list. Success 0 shows
                    // loadingLayout, and any other value changes no views.
                    if (success == 1) {

                        if (jRoot.has("data")) {

                            // get returns the raw value so its type can be tested. A data value
                            // that is neither an array nor a string, such as an object, changes no
                            // views.
                            Object checkObject = jRoot.get("data");

                            if (checkObject instanceof JSONArray) {

                                JSONArray jArray = jRoot.getJSONArray("data");

                                // An empty array changes neither the lists nor the views.
                                if (jArray.length() > 0) {
                                    // Stations are parsed into a local list. A missing key in
                                    // any entry leaves the displayed list untouched and skips
                                    // the allStations, sort and view updates.
                                    ArrayList<StationInfo> parsedStations = new ArrayList<>();

                                    for (int e = 0; e < jArray.length(); e++) {

                                        JSONObject jStation = jArray.getJSONObject(e);

                                        StationInfo mStation = new StationInfo();

                                        // All seven keys are required in every entry. st_link is
                                        // stored as the station's stream link.
                                        String stationId = jStation.getString("st_id");
                                        String stationName = jStation.getString("name");
                                        String stationImage = jStation.getString("image");
                                        String stationGenre = jStation.getString("genre");
                                        String stationRegion = jStation.getString("region");
                                        String stationLink = jStation.getString("st_link");
                                        String stationCountryName = jStation.getString("country_name");

                                        mStation.setStationId(stationId);
                                        mStation.setStationName(stationName);
                                        mStation.setStationImage(stationImage);
                                        mStation.setStationGenre(stationGenre);
                                        mStation.setStationRegion(stationRegion);
                                        mStation.setStationStreamLink(stationLink);
                                        mStation.setStationCountryName(stationCountryName);

                                        parsedStations.add(mStation);
                                    }

                                    activity.displayedStations = parsedStations;

                                    // allStations is added to and not cleared here, so any entries
                                    // it already holds stay ahead of the new ones.
                                    if (activity.displayedStations != null && !activity.displayedStations.isEmpty())
                                        activity.allStations.addAll(activity.displayedStations);

                                    if (activity.adapter != null) {
                                        // Sorting uses the value from getCountryStationSortPref
                                        // and runs only when the adapter exists.
                                        activity.sortStations(AppPreferences.getCountryStationSortPref(activity.getApplicationContext()));
                                    }

                                    activity.loadingLayout.setVisibility(View.GONE);
                                    activity.stationList.setVisibility(View.VISIBLE);
                                }
                            } else if (checkObject instanceof String) {
                                // An empty string for data means no stations, so the list is
                                // hidden and loadingLayout shown. A non-empty string changes
                                // nothing.
                                String value = jRoot.getString("data");
                                if (value.isEmpty()) {
                                    activity.stationList.setVisibility(View.GONE);
                                    activity.loadingLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    } else if (success == 0) {
                        // success 0 shows the same layout as a parse failure.
                        activity.stationList.setVisibility(View.GONE);
                        activity.loadingLayout.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.stationList.setVisibility(View.GONE);
                    activity.loadingLayout.setVisibility(View.VISIBLE);
                }
            } else {
                activity.stationList.setVisibility(View.GONE);
                activity.loadingLayout.setVisibility(View.VISIBLE);
            }
        } else {

            // This is the cancelled path, reached through onCancelled. It only dismisses the
            // dialog and posts the stopper, and leaves the lists and views untouched.
            FestiveStationsActivity activity = owner.activity;

            try {
                if (activity.progressDialog != null) {
                    if (activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    new Handler().postDelayed(new FestiveStationsRefreshStopper(activity), 30L);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        final FestiveStationsActivity activity = owner.activity;

        // The dialog is kept on the activity so onPostExecute can dismiss it. Touching outside it
        // does not cancel it.
        activity.progressDialog = new ProgressDialog(activity, 2131952007);
        activity.progressDialog.setMessage(activity.getString(2131886707));
        activity.progressDialog.setOnKeyListener(new FestiveStationsKeyListener(owner));
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    public final void onCancelled(Void aVoid) {
        // AsyncTask calls this in place of onPostExecute after a cancel. Forwarding makes
        // isCancelled() pick the cleanup-only branch.
        onPostExecute(aVoid);
    }
}
