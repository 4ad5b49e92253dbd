/*
 * Fetches one page of stations for a given country on a background thread and passes the raw
 * response to a CallBack. It posts a JSON body with the device country code, language, the
 * requested country, type "A" and the page number. Constructing it with a non-null callback starts
 * it. The callback sees onStart, then onCancel, or onComplete preceded by onError when the request
 * threw.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCountryStationListTask extends AsyncTask<Void, Void, Void> {

    /**
     * Sent as "c_code", separate from the device country sent as "cc".
     */
    public final String countryCode;
    public final CallBack callback;
    /**
     * Sent under the key "curentpage" exactly as given by the caller.
     */
    public final int page;
    public NetworkAPIHandler apiHandler;
    public String result;
    private boolean failed;

    public GetCountryStationListTask(String country_code, int currentPage, CallBack callback) {

        this.countryCode = country_code;
        this.page = currentPage;
        this.callback = callback;
        if (callback != null) {
            apiHandler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * An instance method because it reads countryCode and page; language and country lookups that
     * fail fall back to "eng" and "US".
     */
    public final String buildRequestJson() {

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
            jObj.put("cc", cc);
            jObj.put("lc", lang);
            jObj.put("c_code", countryCode);
            jObj.put("type", "A");
            jObj.put("curentpage", page);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObj.toString();
    }


    /**
     * Only a running task is cancelled, together with the handler's request; exceptions are
     * swallowed.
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
        callback.onStart();
    }

    @Override
    public Void doInBackground(Void... params) {
        try {

            String url = AppApplication.getInstance().getString(R.string.domain_1) + AppApplication.getInstance().getString(R.string.api_country_stations);
            String res = apiHandler.post(url, buildRequestJson());

            // An empty response returns with result null and no failure flag.
            if (TextUtils.isEmpty(res))
                return null;
            result = res;


        } catch (Exception e) {
            // Reported in onPostExecute; unlike the other tasks, no stack trace is printed.
            failed = true;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (!isCancelled()) {
            // On failure onComplete still follows onError, with result null.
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
