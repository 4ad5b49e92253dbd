/*
 * Fetches one page of a country's stations on a worker thread and reports through a
 * StationsCallback instead of touching an activity. onStart fires from onPreExecute before the
 * fetch. Afterwards, onError fires if the fetch threw IOException. Then onSuccess receives the raw
 * JSON, or onCancel fires if the task was cancelled. onCancelled forwards to onPostExecute, so
 * both endings follow this order.
 */
package app.loader;

import android.os.AsyncTask;

import app.radio2.RadioStationRepository;

import java.io.IOException;

public final class StationsByCountryTask extends AsyncTask<Void, Void, Void> {

    /**
     * Every method is called on the main thread. After an IOException the implementer gets onError
     * followed by onSuccess(null), or by onCancel if cancelled, so onSuccess must accept null.
     */
    public interface StationsCallback {
        void onStart();
        void onSuccess(String jsonResponse);
        void onError();
        void onCancel();
    }

    public final String countryCode;
    public final int page;
    public final StationsCallback callback;
    /**
     * Stays null when the fetch throws IOException.
     */
    public String stationsJson;
    public boolean hasError;

    /**
     * The fields are set before execute because execute calls onPreExecute, and with it
     * callback.onStart, synchronously.
     */
    public StationsByCountryTask(String countryCode, int page, StationsCallback callback) {
        this.countryCode = countryCode;
        this.page = page;
        this.callback = callback;
        this.execute();
    }

    @Override
    public final Void doInBackground(Void... voids) {
        try {
            // page is passed to the repository unchanged.
            stationsJson = RadioStationRepository.getInstance().getStationsByCountry(countryCode, page);
        } catch (IOException e) {
            // Only IOException is caught, so any other exception leaves hasError false.
            hasError = true;
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        callback.onStart();
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // This does not return. The not-cancelled branch still calls onSuccess, with null in this
        // case.
        if (hasError) callback.onError();
        if (!isCancelled()) {
            callback.onSuccess(stationsJson);
        } else {
            callback.onCancel();
        }
    }

    @Override
    public final void onCancelled(Void aVoid) {
        // AsyncTask calls this in place of onPostExecute after a cancel. Forwarding makes
        // isCancelled() choose onCancel.
        onPostExecute(aVoid);
    }
}
