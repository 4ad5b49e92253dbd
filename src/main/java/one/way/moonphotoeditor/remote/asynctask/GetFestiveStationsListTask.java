/*
 * Fetches festive stations in the background and passes the raw response to a CallBack. It posts
 * only the country code, falling back to "US" if the lookup throws, to a domain_1 URL. A non-null
 * callback starts the task in the constructor, and isFinished and cancelAsync let the owner check
 * or stop it.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFestiveStationsListTask extends AsyncTask<Void, Void, Void> {

    public NetworkAPIHandler apiHandler;
    public final CallBack callback;
    public String result;
    private boolean failed;

    public GetFestiveStationsListTask(CallBack callback) {
        this.callback = callback;
        if (callback != null) {
            apiHandler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * True once onPostExecute or onCancelled has run. An AsyncTask runs only once, so a finished
     * task must be replaced by a new one.
     */
    public boolean isFinished() {
        return getStatus() == Status.FINISHED;
    }

    /**
     * Cancels the task and the handler's request only while running, ignoring any exception.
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

            String res = apiHandler.post(AppApplication.getInstance().getString(R.string.domain_1) + AppApplication.getInstance().getString(R.string.api_festive_stations), jObj.toString());

            // On an empty response result stays null and no failure is reported.
            if (TextUtils.isEmpty(res))
                return null;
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
        // A cancelled task gets onCancel only; otherwise onComplete runs, after onError when the
        // post threw.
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
