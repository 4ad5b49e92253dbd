/*
 * Fetches a recommended list from the remote API, using an AsyncTask that starts itself from its
 * constructor when a callback is given. The request body carries the device language and country,
 * with fixed fallbacks if either lookup throws. doInBackground alternates domain_1 and domain_2
 * over up to four posts and stops at the first that does not throw. onPostExecute hands the stored
 * response, or null, to the callback on the main thread.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecommendedListTask extends AsyncTask<Void, Void, Void> {

    public final CallBack callBack;
    /**
     * Set only from a non-empty reply, so it stays null after an empty reply or after total
     * failure.
     */
    public String response;
    private boolean allAttemptsFailed;

    public NetworkAPIHandler handler;

    public interface CallBack {

        void onStart();

        void onComplete(String response);

        void onCancel();

        void onError();
    }

    public GetRecommendedListTask(CallBack callBack) {
        this.callBack = callBack;
        // execute is only reached with a non-null callback, which keeps the later callBack calls
        // in onPreExecute and onPostExecute from seeing null.
        if (callBack != null) {
            this.handler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * true builds the URL on domain_2 and false on domain_1. In both cases the api_recommended
     * path is appended.
     */
    public static String getApiUrl(boolean useSecondaryDomain) {
        if (useSecondaryDomain) {
            return AppApplication.getInstance().getString(R.string.domain_2) +
                    AppApplication.getInstance().getString(R.string.api_recommended);
        }
        return AppApplication.getInstance().getString(R.string.domain_1) +
                AppApplication.getInstance().getString(R.string.api_recommended);
    }

    /**
     * Each lookup has its own fallback, so one can fail without the other. For example, if
     * getDeviceLanguageISO3 throws but getCountryCode returns "IN", the body has lc "eng" and cc
     * "IN". The type key is always "A".
     */
    public static String buildRequestBody() {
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
            jsonObject.put("lc", languageCode);
            jsonObject.put("cc", countryCode);
            jsonObject.put("type", "A");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Cancels only a RUNNING task. It interrupts the worker thread and calls cancel on handler
     * when it is set. Exceptions are swallowed.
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
    public Void doInBackground(Void... params) {

        // Try 1 : First API & Server
        try {
            // Any reply that does not throw ends the attempts, even an empty one, and response
            // then keeps its prior value.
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

        // Only reached when every attempt threw. onPostExecute then calls onError before
        // onComplete(null) unless the task was cancelled.
        allAttemptsFailed = true;

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // When cancelled, only onCancel is called and neither onError nor onComplete is.
        if (!isCancelled()) {
            if (allAttemptsFailed) {
                callBack.onError();
            }
            callBack.onComplete(response);
        } else {
            callBack.onCancel();
        }
    }

}
