/*
 * Fetches the first page of stations for one language on a worker thread and fills the
 * LanguageStationsActivity reached through the holder. The dialog, fetch and onCancelled
 * forwarding follow CountriesLoadTask. Station parsing and the empty-string data case match
 * FestiveStationsLoadTask. Parsed stations replace the activity's stations list, are appended to
 * allStations, and are sorted when stationAdapter exists. Failures show offlineView in place of
 * recyclerView.
 */
package app.loader;

import app.stations.ui.LanguageStationsHolder;
import app.stations.ui.LanguageStationsKeyListener;
import app.stations.ui.LanguageStationsRefreshStopper;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import app.radio.model.StationInfo;
import app.radio2.AppPreferences;
import app.radio2.RadioStationRepository;

import java.io.IOException;
import java.util.ArrayList;

import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguageStationsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * See {@link CountriesLoadTask}.
 */
public final class LanguageStationsLoadTask extends AsyncTask<Void, Void, Void> {

    /**
     * onPreExecute also passes this holder to LanguageStationsKeyListener.
     */
    public final LanguageStationsHolder owner;
    /**
     * Passed unchanged, together with page, to getStationsByLanguage.
     */
    public final String language;
    public final int page;
    /**
     * Stays null on IOException, which onPostExecute treats as a failed load.
     */
    public String languageJson;
    public boolean hasError;

    /**
     * All fields are set before execute because execute runs onPreExecute synchronously, and
     * doInBackground reads language and page.
     */
    public LanguageStationsLoadTask(LanguageStationsHolder owner, String language) {
        this.owner = owner;
        this.language = language;
        // The page is fixed at 1 for every instance; this constructor has no way to request
        // another page.
        this.page = 1;
        this.execute();
    }

    @Override
    public final Void doInBackground(Void... voids) {
        try {
            // Only IOException is caught, so any other exception leaves hasError false.
            languageJson = RadioStationRepository.getInstance().getStationsByLanguage(language, page);
        } catch (IOException e) {
            hasError = true;
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        final LanguageStationsActivity activity = owner.activity;

        // The dialog is kept on the activity so onPostExecute can dismiss it. Touching outside it
        // does not cancel it.
        activity.progressDialog = new ProgressDialog(activity, 2131952007);
        activity.progressDialog.setMessage(activity.getString(2131886707));
        activity.progressDialog.setOnKeyListener(new LanguageStationsKeyListener(owner));
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // This block does not return. With languageJson null, the not-cancelled branch then shows
        // offlineView.
        if (hasError) {
            final LanguageStationsActivity activity = owner.activity;
            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                // onPostExecute runs on the main thread, so the handler posts to the main looper.
                // Exceptions here are swallowed.
                new Handler().postDelayed(new LanguageStationsRefreshStopper(activity), 30L);
            } catch (Exception ignored) {
            }
        }
        // isCancelled() is true on the onCancelled path, which only cleans up the dialog.
        if (!isCancelled()) {

            String langLink = languageJson;

            final LanguageStationsActivity activity = owner.activity;

            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                new Handler().postDelayed(new LanguageStationsRefreshStopper(activity), 30L);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or empty response shows offlineView.
            if (langLink != null && !langLink.isEmpty()) {
                try {

                    // A JSONException is logged and the offline view is shown. That covers
                    // malformed text, a missing success or message, or a missing station key.
                    JSONObject jRoot = new JSONObject(langLink);

                    int success = jRoot.getInt("success");
                    jRoot.getString("message");

                    // Only success 1 with a non-empty data array fills the list. Success 0 shows
                    // offlineView, and other values change no views.
                    if (success == 1) {

                        if (jRoot.has("data")) {

                            // The raw value is fetched so its type can be tested. A data value
                            // that is neither an array nor a string changes nothing.
                            Object checkObject = jRoot.get("data");

                            if (checkObject instanceof JSONArray) {

                                JSONArray jArray = jRoot.getJSONArray("data");

                                if (jArray.length() > 0) {
                                    // stations is replaced before the loop. If the second of four
                                    // entries lacks a key, the activity keeps only the first,
                                    // allStations and sorting are skipped, and the catch shows
                                    // offlineView.
                                    activity.stations = new ArrayList<StationInfo>();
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
                                        String stationLink = jStation.getString("st_link");
                                        String stationCountryName = jStation.getString("country_name");

                                        mStation.setStationId(stationId);
                                        mStation.setStationName(stationName);
                                        mStation.setStationImage(stationImage);
                                        mStation.setStationGenre(stationGenre);
                                        mStation.setStationRegion(stationRegion);
                                        mStation.setStationStreamLink(stationLink);
                                        mStation.setStationCountryName(stationCountryName);

                                        activity.stations.add(mStation);

                                    }

                                    // allStations is appended to and not cleared here, so earlier
                                    // entries remain in it.
                                    if (activity.stations != null && !activity.stations.isEmpty())
                                        activity.allStations.addAll(activity.stations);

                                    // Sorting reads getCountryStationSortPref and waits for
                                    // stationAdapter to exist.
                                    if (activity.stationAdapter != null) {
                                        activity.sortStations(AppPreferences.getCountryStationSortPref(activity.getApplicationContext()));
                                    }

                                    activity.offlineView.setVisibility(View.GONE);
                                    activity.recyclerView.setVisibility(View.VISIBLE);
                                }
                            } else if (checkObject instanceof String) {
                                // An empty-string data value means no stations, so offlineView is
                                // shown. A non-empty string changes nothing.
                                String value = jRoot.getString("data");
                                if (value.isEmpty()) {
                                    activity.recyclerView.setVisibility(View.GONE);
                                    activity.offlineView.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    } else if (success == 0) {
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.offlineView.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.offlineView.setVisibility(View.VISIBLE);
                }
            } else {
                activity.recyclerView.setVisibility(View.GONE);
                activity.offlineView.setVisibility(View.VISIBLE);
            }
        } else {
            // This is the cancelled path. It only dismisses the dialog and posts the stopper.
            final LanguageStationsActivity activity = owner.activity;
            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                new Handler().postDelayed(new LanguageStationsRefreshStopper(activity), 30L);

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onCancelled(Void aVoid) {
        // Forwarding the cancel keeps the cleanup in onPostExecute, where isCancelled() selects
        // it.
        onPostExecute(aVoid);
    }
}
