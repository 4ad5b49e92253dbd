/*
 * Fetches trending search tags for the device's country from the remote API, using an AsyncTask
 * that starts itself when a callback is given. doInBackground posts a country-code body,
 * alternating domain_1 and domain_2 over up to four attempts, and stops at the first post that
 * does not throw. onPostExecute reports through the callback on the main thread: onCancel when
 * cancelled, otherwise onError if every attempt threw, then onComplete.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTrendingSearchTagsTask extends AsyncTask<Void, Void, Void> {

    public final CallBack callBack;
    /**
     * Null unless a post returned a non-empty string.
     */
    public String response;

    public NetworkAPIHandler handler;

    private boolean failed;

    public interface CallBack {

        void onStart();

        void onComplete(String response);

        void onCancel();

        void onError();
    }

    public GetTrendingSearchTagsTask(CallBack callBack) {
        this.callBack = callBack;
        // A null callback means the task never executes and handler is never assigned.
        if (callBack != null) {
            this.handler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * Joins domain_2 (when true) or domain_1 with the trending-searches path resource.
     */
    public static String getApiUrl(boolean useSecondaryDomain) {
        if (useSecondaryDomain) {
            return AppApplication.getInstance().getString(R.string.domain_2)
                    + AppApplication.getInstance().getString(R.string.api_trending_searches);
        }
        return AppApplication.getInstance().getString(R.string.domain_1)
                + AppApplication.getInstance().getString(R.string.api_trending_searches);
    }

    /**
     * The only key is cc, taken from AppApplication.getCountryCode. A JSONException is printed,
     * and the body is then "{}".
     */
    public static String buildRequestBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cc", AppApplication.getCountryCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Cancels only while RUNNING. It interrupts the worker thread and calls cancel on handler if
     * it is set. Unlike its sibling tasks, it prints any exception instead of ignoring it.
     */
    public void cancelAsync() {
        try {
            if (getStatus() == Status.RUNNING) {
                cancel(true);
                if (this.handler != null) {
                    handler.cancel();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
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
            // Even an empty reply returns here without retrying, leaving response null.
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

        // All four posts threw. onError, then onComplete(null), follow in onPostExecute unless
        // the task was cancelled.
        failed = true;

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (!isCancelled()) {
            if (failed) {
                callBack.onError();
            }
            callBack.onComplete(response);
        } else {
            callBack.onCancel();
        }
    }

}
