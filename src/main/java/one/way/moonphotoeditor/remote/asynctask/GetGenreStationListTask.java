/*
 * Fetches stations for one genre in the background and passes the raw response to a CallBack. It
 * posts the country code and the genre as "search" to a domain_1 URL. A non-null callback starts
 * the task in the constructor. The callback then gets onStart and later onCancel, or onComplete
 * with onError before it when the post threw.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.os.AsyncTask;
import android.text.TextUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGenreStationListTask extends AsyncTask<Void, Void, Void> {

    /**
     * Put under "search"; org.json removes a key whose value is null, so a null genre sends only
     * "cc".
     */
    public final String genre;
    public final CallBack callback;
    public NetworkAPIHandler apiHandler;
    public String result;
    private boolean failed;

    /**
     * Here the callback comes first, unlike in the country station task; with a null callback the
     * task never runs.
     */
    public GetGenreStationListTask(CallBack callback, String genre) {
        this.callback = callback;
        this.genre = genre;
        if (callback != null) {
            apiHandler = NetworkAPIHandler.getInstance();
            execute();
        }
    }

    /**
     * Stops a running task and the handler's request; exceptions are ignored.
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
                jObj.put("search", genre);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String res = apiHandler.post(AppApplication.getInstance().getString(R.string.domain_1) + AppApplication.getInstance().getString(R.string.api_genre_stations), jObj.toString());

            // An empty response leaves result null with no error flag.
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
