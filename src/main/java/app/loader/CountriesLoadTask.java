/*
 * Loads the country list on a worker thread and applies it to the CountriesActivity reached
 * through the holder. onPreExecute shows a modal progress dialog. doInBackground stores the raw
 * JSON, or sets hasError. onPostExecute, which onCancelled also calls, dismisses the dialog and
 * posts a CountriesRefreshStopper 30 ms later. Unless the task was cancelled, it then parses
 * CountryInfo entries, hands them to RadioCatalog and switches between the list and the error
 * layout. The activity's progressDialog, countries, adapter and views are the state these steps
 * share.
 */
package app.loader;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import app.radio.model.CountryInfo;
import app.radio2.AppPreferences;
import app.radio2.RadioCatalog;
import app.radio2.RadioStationRepository;
import app.stations.ui.CountriesHolder;
import app.stations.ui.CountriesKeyListener;
import app.stations.ui.CountriesRefreshStopper;

import java.io.IOException;
import java.util.ArrayList;

import one.way.moonphotoeditor.FMRadioAppData.Activity.CountriesActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask that fetches the list of countries off the main thread, then
 * updates the bound {@link CountriesActivity} on the UI thread with the
 * results or the error view. Starts as soon as it is constructed.
 */
public final class CountriesLoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Every callback reaches the activity through this holder, and onPreExecute also passes it to
     * CountriesKeyListener.
     */
    public final CountriesHolder owner;
    /**
     * Written by doInBackground and read on the main thread in onPostExecute. It stays null when
     * the fetch throws IOException, and a null value sends onPostExecute to the error layout.
     */
    public String countriesJson;
    /**
     * Set only on IOException. An error run leaves countriesJson null, so the not-cancelled branch
     * still runs after the hasError block and shows the error layout.
     */
    public boolean hasError;

    /**
     * owner is assigned before execute because execute calls onPreExecute synchronously on the
     * calling thread, and onPreExecute reads owner. An AsyncTask executes only once, so each load
     * needs a new instance created on the main thread.
     */
    public CountriesLoadTask(CountriesHolder owner) {
        this.owner = owner;
        this.execute();
    }

    @Override
    public final Void doInBackground(Void... voids) {
        try {
            // Only IOException is caught here. Any other exception from the repository does not
            // set hasError.
            countriesJson = RadioStationRepository.getInstance().getCountries();
        } catch (IOException e) {
            hasError = true;
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        final CountriesActivity activity = owner.activity;

        // The dialog is stored on the activity so onPostExecute can find and dismiss it. Touching
        // outside it does not cancel it.
        activity.progressDialog = new ProgressDialog(activity, 2131952007);
        activity.progressDialog.setMessage(activity.getString(2131886707));
        activity.progressDialog.setOnKeyListener(new CountriesKeyListener(owner));
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // This block does not return. The branch below still runs and shows the error layout
        // because countriesJson is null.
        if (hasError) {
            final CountriesActivity activity = owner.activity;
            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();
                // onPostExecute runs on the main thread, so new Handler() posts the stopper to the
                // main looper. Any exception is swallowed so the rest of the method still runs.
                new Handler().postDelayed(new CountriesRefreshStopper(activity), 30L);
            } catch (Exception ignored) {
            }
        }
        // isCancelled() is true when this call came through onCancelled. That path skips parsing
        // and only cleans up the dialog.
        if (!isCancelled()) {

            String countryLink = countriesJson;

            final CountriesActivity activity = owner.activity;

            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                new Handler().postDelayed(new CountriesRefreshStopper(activity), 30L);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null (failed fetch) or empty response shows the error layout.
            if (countryLink != null && !countryLink.isEmpty()) {
                try {

                    // Any JSONException (malformed text, or a missing or non-integer success or
                    // message) shows the error view. The dialog is already dismissed.
                    JSONObject jRoot = new JSONObject(countryLink);

                    int success = jRoot.getInt("success");
                    jRoot.getString("message");

                    // Only success 0 changes the views on its own. Any other value, or success 1
                    // without a non-empty data array, leaves the list and error layout as they
                    // were.
                    if (success == 1) {

                        if (jRoot.has("data")) {
                            JSONArray jArray = jRoot.getJSONArray("data");

                            if (jArray.length() > 0) {
                                // The entries are parsed into a new list, which replaces the
                                // current one only once every entry has been read.
                                ArrayList<CountryInfo> parsed = new ArrayList<>();

                                for (int e = 0; e < jArray.length(); e++) {

                                    JSONObject jStation = jArray.getJSONObject(e);

                                    CountryInfo mCountry = new CountryInfo();

                                    // All four keys are required in every entry. For example, an
                                    // entry with cc "XX", image "a.png", total_radio_stations "12"
                                    // and c_name "Xland" becomes one CountryInfo with those four
                                    // values.
                                    String cc = jStation.getString("cc");
                                    String countryImage = jStation.getString("image");
                                    String countryStationCount = jStation.getString("total_radio_stations");
                                    String cName = jStation.getString("c_name");

                                    mCountry.setCountryCode(cc);
                                    mCountry.setCountryFlagImage(countryImage);
                                    mCountry.setCountryStationCount(countryStationCount);
                                    mCountry.setCountryName(cName);

                                    parsed.add(mCountry);

                                }

                                // RadioCatalog receives the same list object the activity now
                                // holds.
                                activity.countries = parsed;

                                RadioCatalog.getInstance().setCountriesList(activity.countries);

                                // Sorting with the saved country sort preference happens only once
                                // the adapter exists.
                                if (activity.adapter != null) {
                                    activity.sortCountries(AppPreferences.getCountrySortPref(activity.getApplicationContext()));
                                }

                                activity.recyclerView.setVisibility(View.VISIBLE);
                                activity.errorLayout.setVisibility(View.GONE);
                            }
                        }

                    } else if (success == 0) {
                        activity.errorLayout.setVisibility(View.VISIBLE);
                        activity.recyclerView.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.errorLayout.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                }
            } else {
                activity.errorLayout.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
            }
        } else {
            final CountriesActivity activity = owner.activity;
            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                new Handler().postDelayed(new CountriesRefreshStopper(activity), 30L);

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onCancelled(Void aVoid) {
        // AsyncTask calls this in place of onPostExecute after a cancel. Forwarding keeps the
        // dialog cleanup in one method, and isCancelled() routes it to the final branch.
        onPostExecute(aVoid);
    }
}
