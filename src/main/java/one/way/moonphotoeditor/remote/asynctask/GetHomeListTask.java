/*
 * Fetches the home list in the background and passes the raw response to a CallBack. It posts the
 * country code to the same endpoint path on two domains, with retries. buildUrl picks the domain
 * and buildRequestJson builds the body, and doInBackground calls both afresh on every attempt. A
 * non-null callback starts the task in the constructor. The callback gets onStart, then onCancel,
 * or onComplete preceded by onError once all attempts have thrown.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHomeListTask extends AsyncTask<Void, Void, Void> {

    public final CallBack callback;
    public NetworkAPIHandler apiHandler;
    public String result;
    private boolean failed;


    public GetHomeListTask(CallBack callback) {

        this.callback = callback;
        if (callback != null) {
            apiHandler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * true selects domain_2 and false selects domain_1, each joined with the api_home_list path.
     */
    public static String buildUrl(boolean altDomain) {
        String url;
        if (altDomain) {
            url = AppApplication.getInstance().getString(R.string.domain_2) + AppApplication.getInstance().getString(R.string.api_home_list);
        } else {
            url = AppApplication.getInstance().getString(R.string.domain_1) + AppApplication.getInstance().getString(R.string.api_home_list);
        }
        return url;
    }


    /**
     * The body is {"cc": code}, with "US" when the lookup throws.
     */
    public static String buildRequestJson() {

        String cc;
        try {
            cc = AppApplication.getCountryCode();
        } catch (Exception e) {
            cc = "US";
        }

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("cc", cc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObj.toString();
    }


    /**
     * Cancels a running task and the handler's request; exceptions are swallowed.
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
        // Tries both domains alternately, twice each, before reporting an error
        String res;
        // Only a thrown exception moves on to the next attempt. The order is domain_1, domain_2,
        // domain_1, domain_2, with no pause between attempts.
        try {
            res = apiHandler.post(buildUrl(false), buildRequestJson());
            // An empty response ends the task at once with result null and no failure, without
            // trying the other domain.
            if (TextUtils.isEmpty(res))
                return null;
            result = res;
        } catch (Exception e1) {
            e1.printStackTrace();

            try {
                res = apiHandler.post(buildUrl(true), buildRequestJson());
                if (TextUtils.isEmpty(res))
                    return null;
                result = res;
            } catch (Exception e2) {
                e2.printStackTrace();

                try {
                    res = apiHandler.post(buildUrl(false), buildRequestJson());
                    if (TextUtils.isEmpty(res))
                        return null;
                    result = res;
                } catch (Exception e3) {
                    e3.printStackTrace();

                    try {
                        res = apiHandler.post(buildUrl(true), buildRequestJson());
                        if (TextUtils.isEmpty(res))
                            return null;
                        result = res;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        // Set only after the fourth attempt throws, so onError follows four failed
                        // posts.
                        failed = true;
                    }

                }
            }
        }


        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // On failure onComplete still runs after onError, with result null.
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
