/*
 * Fetches the language list for the device's country from the remote API, using an AsyncTask that
 * starts itself. The constructor runs the task only when a callback is given, and it takes the
 * NetworkAPIHandler instance first. doInBackground posts a country-code body, alternating domain_1
 * and domain_2 over up to four attempts, and stops at the first post that does not throw.
 * onPostExecute reports on the main thread through the callback.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLanguagesListTask extends AsyncTask<Void, Void, Void> {

    public final CallBack callBack;
    /**
     * Stays null when every post threw, or when the post that succeeded returned an empty string.
     */
    public String response;
    /**
     * True only when all four attempts threw.
     */
    private boolean failed;

    public NetworkAPIHandler handler;

    public interface CallBack {

        void onStart();

        void onComplete(String response);

        void onCancel();

        void onError();
    }

    public GetLanguagesListTask(CallBack callBack) {
        this.callBack = callBack;
        // Without a callback nothing executes and handler stays null.
        if (callBack != null) {
            this.handler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * Picks domain_2 when true and domain_1 when false, then appends the languages-list path
     * resource.
     */
    public static String getApiUrl(boolean useSecondaryDomain) {
        if (useSecondaryDomain) {
            return AppApplication.getInstance().getString(R.string.domain_2) +
                    AppApplication.getInstance().getString(R.string.api_languages_list);
        }
        return AppApplication.getInstance().getString(R.string.domain_1) +
                AppApplication.getInstance().getString(R.string.api_languages_list);
    }

    /**
     * The body holds a single key, cc, taken from AppApplication.getCountryCode. A JSONException
     * there is only printed, which leaves an empty object "{}".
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
     * Does nothing unless the task is RUNNING. It then cancels the AsyncTask with interruption and
     * calls cancel on handler, ignoring any exception.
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
            // A reply that is empty still ends the task with no retry. Only an exception falls
            // through to the next try block.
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

        // Reached only when every attempt threw.
        failed = true;

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (!isCancelled()) {
            // A failed run calls onError and then still calls onComplete with a null response.
            if (failed) callBack.onError();
            callBack.onComplete(response);
        } else {
            callBack.onCancel();
        }
    }

}
