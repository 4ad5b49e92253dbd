/*
 * Loads one station's details by its id and hands a StationModel to a listener, using an AsyncTask
 * that starts itself when a listener is given. doInBackground posts the station id to domain_1 and
 * parses the reply with parseStation. If that yields no station and the task is not cancelled, it
 * makes one more post to domain_2. onPostExecute passes the station and the requested id to
 * onStreamResponse, or calls onCancel when there is none. A task that is cancelled reports through
 * onCancelled.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;

import org.json.JSONObject;

public class GetStationStream extends AsyncTask<Void, Void, Void> {

    public final String stationId;
    public final OnStationStreamListener listener;
    public NetworkAPIHandler handler;
    /**
     * Written by parseStation on the background thread and read in onPostExecute. Null means no
     * usable station was found.
     */
    public StationModel station;

    public static final int TYPE_PLAY_CONTENT = 2211;
    public static final int TYPE_PLAY_UPDATED_CONTENT = 2212;
    public static final int TYPE_PLAY_STATION_COMMENT = 2213;

    public GetStationStream(String stationId, final OnStationStreamListener listener) {
        this.stationId = stationId;
        this.listener = listener;
        // Without a listener the task never runs and handler stays null.
        if (listener != null) {
            this.handler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    // The play type does not change how the stream is loaded.
    public GetStationStream(String stationId, int playType, final OnStationStreamListener listener) {
        this.stationId = stationId;
        this.listener = listener;
        if (listener != null) {
            this.handler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * Picks the domain_2 resource when true and domain_1 otherwise, then adds the station-info
     * path.
     */
    public static String getApiUrl(boolean useSecondaryDomain) {
        if (useSecondaryDomain) {
            return AppApplication.getInstance().getString(R.string.domain_2)
                    + AppApplication.getInstance().getString(R.string.api_station_info);
        }
        return AppApplication.getInstance().getString(R.string.domain_1)
                + AppApplication.getInstance().getString(R.string.api_station_info);
    }

    /**
     * Builds a station only when the reply has success equal to 1. Any other value leaves station
     * as it was. A missing key, a non-JSON reply or a null response throws, and station is then
     * reset to null.
     */
    public final void parseStation(String response) {
        try {
            final JSONObject requestObject = new JSONObject(response);
            if (requestObject.getInt("success") == 1) {
                JSONObject stationObject = new JSONObject(response).getJSONObject("data");
                station = new StationModel();
                station.setStationId(stationObject.getString("id"));
                station.setStationName(stationObject.getString("name"));
                station.setStationGenre(stationObject.getString("genre"));
                station.setStationRegion(stationObject.getString("region"));
                station.setStationCountryName(stationObject.getString("country_name"));
                station.setStationStreamLink(stationObject.getString("st_link"));
                station.setStationImage(stationObject.getString("image"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            station = null;
        }
    }

    /**
     * Wraps the id as {"station_id": id}. If building it throws, null is returned and posted as
     * the body.
     */
    public final String buildRequestBody() {
        try {
            final JSONObject requestObject = new JSONObject();
            requestObject.put("station_id", stationId);
            return requestObject.toString();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Overloads AsyncTask.cancel(boolean) and works only while the task is RUNNING. handler is
     * used without a null check, so any exception, including one from a null handler, is
     * swallowed.
     */
    public void cancel() {
        try {
            if (getStatus() == AsyncTask.Status.RUNNING) {
                cancel(true);
                handler.cancel();
            }
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        try {
            listener.onCancel();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        listener.onStart();
    }

    @Override
    public Void doInBackground(Void... params) {

        // Try 1 : First Server
        try {
            String response = handler.post(
                    getApiUrl(false), buildRequestBody()
            );
            if (!TextUtils.isEmpty(response)) {
                parseStation(response);
            }
            // A reply that parsed with success other than 1, or was empty, counts as a failure and
            // moves on to the second server.
            if (station == null) {
                throw new Exception("Retry 1");
            }
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Skips the second post if cancel was requested during the first.
        if (isCancelled()) return null;

        // Try 2 : Retry
        String response = null;
        try {
            response = handler.post(
                    getApiUrl(true), buildRequestBody()
            );
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The second attempt's result is final. If station is still null, the task finishes with
        // it null.
        if (!TextUtils.isEmpty(response)) {
            parseStation(response);
        }

        if (station != null) {
            return null;
        }

        try {
            throw new Exception("Retry 2");
        } catch (Exception networkException) {
            networkException.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        try {
            // A failed lookup also calls onCancel, so the listener cannot tell a failure from a
            // cancel.
            if (station == null || isCancelled()) {
                listener.onCancel();
            } else {
                listener.onStreamResponse(station, stationId);
            }
        } catch (Exception ignore) {

        }
    }

    public interface OnStationStreamListener {
        void onStart();

        void onStreamResponse(StationModel station, String currentStationId);

        void onCancel();
    }
}
