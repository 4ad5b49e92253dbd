/*
 * Fetches the genres list in the background and passes the raw response string to a CallBack. It
 * posts the country code, or "US" when the lookup throws, to a URL built from domain_2. The
 * constructor starts the task when the callback is non-null. onStart comes first, then onCancel,
 * or onComplete preceded by onError when the post threw.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGenresListTask extends AsyncTask<Void, Void, Void> {

    public final CallBack callback;
    public NetworkAPIHandler apiHandler;
    public String result;
    private boolean failed;

    public GetGenresListTask(CallBack callback) {
        this.callback = callback;
        if (callback != null) {
            apiHandler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * Only a running task is cancelled, along with the handler's request; exceptions are dropped.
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

            // This request uses domain_2, where the genre and festive station tasks use domain_1.
            String res = apiHandler.post(AppApplication.getInstance().getString(R.string.domain_2) + AppApplication.getInstance().getString(R.string.api_genres_list), jObj.toString());

            // An empty response leaves result null and sets no failure.
            if (TextUtils.isEmpty(res)) {
                return null;
            }
            result = res;
        } catch (Exception e) {
            e.printStackTrace();
            // onPostExecute reports the failure on the main thread.
            failed = true;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (!isCancelled()) {
            // onComplete still runs after onError, in that case with a null result.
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
