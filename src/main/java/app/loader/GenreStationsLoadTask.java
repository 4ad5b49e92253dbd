/*
 * Fetches the stations of one genre on a worker thread and fills the GenreStationsActivity reached
 * through the holder. The dialog, fetch, parse and onCancelled forwarding follow
 * CountriesLoadTask. Station parsing and the handling of an empty-string data value match
 * FestiveStationsLoadTask. Unlike that task, displayedStations is replaced before the entries are
 * read, so a parse failure partway can leave a partial list on the activity. Failures show
 * loadingLayout in place of stationList.
 */
package app.loader;

import app.stations.ui.GenreStationsHolder;
import app.stations.ui.GenreStationsKeyListener;
import app.stations.ui.GenreStationsRefreshStopper;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import app.radio.model.StationInfo;
import app.radio2.AppPreferences;
import app.radio2.RadioStationRepository;

import java.io.IOException;
import java.util.ArrayList;

import one.way.moonphotoeditor.FMRadioAppData.Activity.GenreStationsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * See {@link CountriesLoadTask}.
 */
public final class GenreStationsLoadTask extends AsyncTask<Void, Void, Void> {
    public final GenreStationsHolder owner;
    /**
     * Passed unchanged to getStationsByGenre.
     */
    public final String genreName;
    /**
     * Stays null when the fetch throws IOException, and onPostExecute treats null as a failed
     * load.
     */
    public String genreJson;
    public boolean hasError;

    /**
     * owner and genreName are set before execute because execute runs onPreExecute synchronously,
     * and doInBackground reads genreName.
     */
    public GenreStationsLoadTask(GenreStationsHolder owner, String genreName) {
        this.owner = owner;
        this.genreName = genreName;
        this.execute();
    }

    @Override
    public final Void doInBackground(Void... params) {
        try {
            // Only IOException is caught, so any other exception leaves hasError false.
            genreJson = RadioStationRepository.getInstance().getStationsByGenre(genreName);
        } catch (IOException e) {
            hasError = true;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // This block does not return. With genreJson null, the not-cancelled branch below then
        // shows loadingLayout.
        if (hasError) {
            final GenreStationsActivity activity = owner.activity;
            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                // new Handler() uses the main looper because onPostExecute runs on the main
                // thread. Exceptions from the dismiss or post are swallowed.
                new Handler().postDelayed(new GenreStationsRefreshStopper(activity), 30L);
            } catch (Exception ignored) {
            }
        }
        // isCancelled() is true on the onCancelled path, which only runs the dialog cleanup at the
        // end.
        if (!isCancelled()) {

            String stationLink = genreJson;

            final GenreStationsActivity activity = owner.activity;

            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                new Handler().postDelayed(new GenreStationsRefreshStopper(activity), 30L);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or empty response shows loadingLayout.
            if (stationLink != null && !stationLink.isEmpty()) {
                try {

                    // A JSONException is logged and the empty message is shown. That covers
                    // malformed text, a missing success or message, or a missing station key. The
                    // dialog is already dismissed.
                    JSONObject jRoot = new JSONObject(stationLink);

                    int success = jRoot.getInt("success");
                    jRoot.getString("message");

                    // Only success 1 with a non-empty array fills the list. Success 0 shows
                    // loadingLayout, and other values change no views.
                    if (success == 1) {

                        if (jRoot.has("data")) {

                            // The raw value is fetched so its type can be tested. A data value
                            // that is neither an array nor a string changes nothing.
                            Object checkObject = jRoot.get("data");

                            if (checkObject instanceof JSONArray) {

                                JSONArray jArray = jRoot.getJSONArray("data");

                                if (jArray.length() > 0) {

                                    // The list is replaced before the loop. If entry 3 of 5 lacks
                                    // a key, the activity keeps entries 1 and 2, allStations and
                                    // sorting are skipped, and the catch shows loadingLayout.
                                    activity.displayedStations = new ArrayList<>();

                                    for (int e = 0; e < jArray.length(); e++) {

                                        JSONObject jStation = jArray.getJSONObject(e);

                                        StationInfo mStation = new StationInfo();

                                        // All seven keys are required in every entry. st_link
                                        // becomes the stream link.
                                        String stationId = jStation.getString("st_id");
                                        String stationName = jStation.getString("name");
                                        String stationImage = jStation.getString("image");
                                        String stationGenre = jStation.getString("genre");
                                        String stationRegion = jStation.getString("region");
                                        String streamLink = jStation.getString("st_link");
                                        String stationCountryName = jStation.getString("country_name");

                                        mStation.setStationId(stationId);
                                        mStation.setStationName(stationName);
                                        mStation.setStationImage(stationImage);
                                        mStation.setStationGenre(stationGenre);
                                        mStation.setStationRegion(stationRegion);
                                        mStation.setStationStreamLink(streamLink);
                                        mStation.setStationCountryName(stationCountryName);

                                        activity.displayedStations.add(mStation);
                                    }

                                    // allStations is appended to and not cleared here, so entries
                                    // already in it remain.
                                    if (activity.displayedStations != null && !activity.displayedStations.isEmpty())
                                        activity.allStations.addAll(activity.displayedStations);

                                    if (activity.adapter != null) {
                                        // Sorting reads getCountryStationSortPref and runs only
                                        // when the adapter exists.
                                        activity.sortStations(AppPreferences.getCountryStationSortPref(activity.getApplicationContext()));
                                    }

                                    activity.loadingLayout.setVisibility(View.GONE);
                                    activity.stationList.setVisibility(View.VISIBLE);
                                }

                            } else if (checkObject instanceof String) {
                                // An empty-string data value means no stations, so loadingLayout
                                // is shown. A non-empty string changes nothing.
                                String value = jRoot.getString("data");
                                if (value.length() == 0) {
                                    activity.stationList.setVisibility(View.GONE);
                                    activity.loadingLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }


                    } else if (success == 0) {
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
            // This is the cancelled path. It only dismisses the dialog and schedules the stopper.
            final GenreStationsActivity activity = owner.activity;
            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                new Handler().postDelayed(new GenreStationsRefreshStopper(activity), 30L);

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        final GenreStationsActivity activity = owner.activity;

        // The dialog is stored on the activity so onPostExecute can dismiss it. Touching outside
        // it does not cancel it.
        activity.progressDialog = new ProgressDialog(activity, 2131952007);
        activity.progressDialog.setMessage(activity.getString(2131886707));
        activity.progressDialog.setOnKeyListener(new GenreStationsKeyListener(owner));
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    public final void onCancelled(Void aVoid) {
        // Forwarding the cancel to onPostExecute keeps the dialog cleanup in one place, and
        // isCancelled() chooses that branch.
        onPostExecute(aVoid);
    }
}
