/*
 * Logs a station play to the remote API as a task with no callback. Unlike the other tasks, the
 * constructor does not call execute, so the caller has to start it. doInBackground posts the
 * country, device language, the anonymous id from PreferenceHelper and the station id to domain_1
 * once. The outcome, whether reply or failure, is dropped.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.helper.PreferenceHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PostStationLogTask extends AsyncTask<Void, Void, Void> {

    public final String stationId;
    public final Context context;
    /**
     * Obtained when the object is created, not when the task runs.
     */
    public final NetworkAPIHandler handler = NetworkAPIHandler.getInstance();

    public PostStationLogTask(final Context context, String stationId) {
        this.context = context;
        this.stationId = stationId;
    }

    public static String getApiUrl() {
        return AppApplication.getInstance().getString(R.string.domain_1)
                + AppApplication.getInstance().getString(R.string.api_station_logs);
    }

    /**
     * Unlike the other tasks' body builders, this one lets a JSONException escape. doInBackground
     * catches it like a network failure, so nothing is posted and no error is reported.
     */
    public final String buildRequestBody() throws JSONException {
        final JSONObject requestObject = new JSONObject();
        requestObject.put("cc", AppApplication.getCountryCode());
        requestObject.put("lc", AppApplication.getDeviceLanguageISO3());
        requestObject.put("a_id", PreferenceHelper.getAnonymousId(context));
        requestObject.put("station_id", stationId);
        return requestObject.toString();
    }

    /**
     * Adds no work beyond the base class.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * One attempt on domain_1. A non-empty reply ends quietly. An empty reply or any exception
     * also ends quietly, with no retry.
     */
    @Override
    public Void doInBackground(Void... params) {
        try {
            String response = handler.post(getApiUrl(), buildRequestBody());
            if (!TextUtils.isEmpty(response)) {
                return null;
            }
        } catch (Exception networkException) {
            return null;
        }
        try {
            // Always thrown, so an empty reply reaches the catch below.
            throw new Exception("Retry_1");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nothing is reported back; the override only calls super.
     */
    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
