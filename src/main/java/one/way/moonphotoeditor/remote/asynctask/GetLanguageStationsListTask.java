/*
 * Fetches one page of stations for a language code from the remote API, using an AsyncTask that
 * starts itself. The constructor stores its arguments, and only when a callback is given does it
 * take the NetworkAPIHandler instance and call execute. doInBackground posts the JSON from
 * buildRequestBody to a URL from getApiUrl. It alternates domain_1 and domain_2 over up to four
 * attempts and stops at the first post that does not throw. On the main thread, onPostExecute then
 * calls onCancel, or onError when every attempt threw, followed by onComplete with the stored
 * response.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLanguageStationsListTask extends AsyncTask<Void, Void, Void> {

    public final String languageCode;
    public final int page;
    public final CallBack callBack;
    /**
     * Left null unless a post returns a non-empty string, so onComplete can receive null even
     * after a post that did not throw.
     */
    public String response;
    /**
     * Set only at the end of doInBackground, after all four posts threw.
     */
    private boolean failed;

    public NetworkAPIHandler handler;

    public interface CallBack {

        void onStart();

        void onComplete(String response);

        void onCancel();

        void onError();
    }

    public GetLanguageStationsListTask(
            CallBack callBack, String languageCode, int page
    ) {
        this.callBack = callBack;
        this.languageCode = languageCode;
        this.page = page;
        // With a null callback the task is never executed and handler stays null. Otherwise
        // execute runs here, so each instance runs exactly once.
        if (callBack != null) {
            this.handler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * Joins a domain string resource with the endpoint path resource: true picks domain_2, false
     * picks domain_1.
     */
    public static String getApiUrl(boolean useSecondaryDomain) {
        if (useSecondaryDomain) {
            return AppApplication.getInstance().getString(R.string.domain_2) +
                    AppApplication.getInstance().getString(R.string.api_language_stations);
        }
        return AppApplication.getInstance().getString(R.string.domain_1) +
                AppApplication.getInstance().getString(R.string.api_language_stations);
    }

    /**
     * Sends the language under lc and the page under curentpage. For example, languageCode "eng"
     * and page 2 give a body with "lc":"eng" and "curentpage":2.
     */
    public final String buildRequestBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lc", languageCode);
            jsonObject.put("curentpage", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Acts only while the task is RUNNING. cancel(true) interrupts the background thread, and
     * cancel is also called on handler. Any exception from either is ignored.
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
        // callBack cannot be null here, because execute is only called when a callback was given.
        callBack.onStart();
    }

    @Override
    public Void doInBackground(Void... params) {

        // Try 1 : First API & Server
        try {
            // An empty or null reply still returns at once, leaving response unchanged. Only a
            // thrown exception moves on to the next attempt.
            String response = handler.post(getApiUrl(false), buildRequestBody());
            if (!TextUtils.isEmpty(response)) {
                this.response = response;
            }
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Try 2 : First API & SecondaryServer
        try {
            String response = handler.post(getApiUrl(true), buildRequestBody());
            if (!TextUtils.isEmpty(response)) {
                this.response = response;
            }
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Try 3 : First Retry
        try {
            String response = handler.post(getApiUrl(false), buildRequestBody());
            if (!TextUtils.isEmpty(response)) {
                this.response = response;
            }
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Try 4 : Second Retry
        try {
            String response = handler.post(getApiUrl(true), buildRequestBody());
            if (!TextUtils.isEmpty(response)) {
                this.response = response;
            }
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        failed = true;

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (!isCancelled()) {
            // onError does not replace onComplete: after all attempts fail, both are called, and
            // onComplete gets a null response.
            if (failed) callBack.onError();
            callBack.onComplete(response);
        } else {
            callBack.onCancel();
        }
    }
}
