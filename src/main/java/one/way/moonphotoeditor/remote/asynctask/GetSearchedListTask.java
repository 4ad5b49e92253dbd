/*
 * Sends a search query to domain_1 and passes the raw reply to a callback, using an AsyncTask that
 * executes itself from its constructor when a callback is given. The body combines the query with
 * the device's language, country and device token. doInBackground makes a single post with no
 * retry. onPostExecute calls onComplete, or onCancel if the task was cancelled; onError is never
 * called.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSearchedListTask extends AsyncTask<Void, Void, Void> {

    public final String query;
    public final CallBack callBack;
    public NetworkAPIHandler handler;
    /**
     * Null when the post threw or returned an empty string.
     */
    public String response;

    public interface CallBack {

        void onStart();

        void onComplete(String response);

        void onCancel();

        void onError();
    }

    public GetSearchedListTask(String query, CallBack callBack) {
        this.callBack = callBack;
        this.query = query;
        // A null callback leaves the task unexecuted and handler unset.
        if (callBack != null) {
            this.handler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * Only domain_1 is used here, with no secondary domain.
     */
    public static String getApiUrl() {
        return AppApplication.getInstance().getString(R.string.domain_1) +
                AppApplication.getInstance().getString(R.string.api_search);
    }

    /**
     * Language and country fall back to "eng" and "US" when their lookups throw. device_type is
     * always "A", and the query goes under search.
     */
    public final String buildRequestBody() {
        String languageCode = "eng";
        try {
            languageCode = AppApplication.getDeviceLanguageISO3();
        } catch (Exception ignore) {
        }
        String countryCode = "US";
        try {
            countryCode = AppApplication.getCountryCode();
        } catch (Exception ignore) {
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cc", countryCode);
            jsonObject.put("lc", languageCode);
            jsonObject.put("device_token", AppApplication.getInstance().getDeviceToken());
            jsonObject.put("search", query);
            jsonObject.put("device_type", "A");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Acts only on a RUNNING task: it interrupts the background work, calls cancel on handler, and
     * ignores any exception.
     */
    public void cancelAsync() {
        try {
            if (getStatus() == Status.RUNNING) {
                cancel(true);
                if (this.handler != null) {
                    handler.cancel();
                }
            }
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        callBack.onStart();
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // There is only one attempt. An exception is printed, and the task finishes with
            // response still null.
            String response = handler.post(getApiUrl(), buildRequestBody());
            if (!TextUtils.isEmpty(response)) {
                this.response = response;
            }
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (!isCancelled()) {
            // Failure and an empty reply both arrive here as onComplete(null).
            callBack.onComplete(response);
        } else {
            callBack.onCancel();
        }
    }

}
