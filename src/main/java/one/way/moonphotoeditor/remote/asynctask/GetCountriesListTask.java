/*
 * Fetches a countries list on a background thread and hands the raw response text to a CallBack.
 * It posts a JSON body with language, country code and type "A" to a URL joined from two string
 * resources. Constructing it with a non-null callback starts the task at once. The callback then
 * gets onStart, and later either onCancel, or onComplete preceded by onError when the request
 * threw.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCountriesListTask extends AsyncTask<Void, Void, Void> {

    public final CallBack callback;
    public NetworkAPIHandler apiHandler;
    public String result;
    private boolean failed;

    /**
     * A null callback leaves the task unexecuted and apiHandler null.
     */
    public GetCountriesListTask(CallBack callback) {
        this.callback = callback;
        if (callback != null) {
            apiHandler = NetworkAPIHandler.getInstance();
            execute();
        }
    }


    /**
     * Acts only while the task is running: it cancels the task with interruption and the handler's
     * request, and swallows any exception.
     */
    public void cancelAsync() {
        try {
            if (getStatus() == Status.RUNNING) {
                cancel(true);
                if (apiHandler != null) {
                    apiHandler.cancel();
                }
            }

        } catch (Exception ignore) {
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, so onStart precedes every other callback.
        callback.onStart();
    }

    @Override
    public Void doInBackground(Void... params) {
        try {

            String url = AppApplication.getInstance().getString(R.string.coutry_1) + AppApplication.getInstance().getString(R.string.api_countries);
            String res = apiHandler.post(url, buildRequestJson());

            // An empty response leaves result null without marking a failure, so onComplete gets
            // null and onError is not called.
            if (TextUtils.isEmpty(res))
                return null;
            result = res;
            // Logs the full response at error level.
            Log.e("TAGTAGTAG", "doInBackground: " + result);

        } catch (Exception e) {
            e.printStackTrace();
            // onPostExecute reports the failure on the main thread.
            failed = true;
        }
        return null;
    }

    /**
     * Lookups that throw fall back to "eng" and "US", giving {"lc":"eng","cc":"US","type":"A"}.
     */
    public static String buildRequestJson() {

        String lang;
        try {
            lang = AppApplication.getDeviceLanguageISO3();
        } catch (Exception e) {
            lang = "eng";
        }
        String cc;
        try {
            cc = AppApplication.getCountryCode();
        } catch (Exception e) {
            cc = "US";
        }

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("lc", lang);
            jObj.put("cc", cc);
            jObj.put("type", "A");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObj.toString();
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (!isCancelled()) {
            if (failed) callback.onError();
            callback.onComplete(result);
        } else
            callback.onCancel();
    }

    public interface CallBack {

        void onStart();

        void onError();

        void onCancel();

        void onComplete(String response);
    }
}
