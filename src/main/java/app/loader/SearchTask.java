/*
 * Runs a search query through RadioStationRepository on a background thread and reports to a
 * SearchListener: onStart before the request, then onError, onCancel or onResult afterwards.
 */
package app.loader;

import app.radio2.RadioStationRepository;

import android.os.AsyncTask;

import java.io.IOException;

public final class SearchTask extends AsyncTask<Void, Void, Void> {
    public final SearchTask.SearchListener listener;
    public final String query;
    public String result;
    public boolean failed;

    public SearchTask(String search, SearchTask.SearchListener listener) {
        this.listener = listener;
        query= search;
        execute();
    }

    @Override
    public final Void doInBackground(Void... voids) {
        try {
            result = RadioStationRepository.getInstance().search(query);
        }
        catch (IOException e) {
            failed = true;
        }

        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        listener.onStart();
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A failed request still reaches onResult with a null result when the task was not
        // cancelled, so a listener can see onError followed by onResult(null).
        if (failed) {
            listener.onError();
        }
        if (isCancelled()) {
            listener.onCancel();
        }
        else {
            listener.onResult(result);
        }
    }

    @Override
    public final void onCancelled(Void aVoid) {
        super.onCancelled(aVoid);
        listener.onCancel();
    }

    /**
     * Callbacks are invoked on the main thread by the AsyncTask hooks above.
     */
    public interface SearchListener {
        void onStart();
        void onError();
        void onCancel();
        void onResult(String result);
    }
}
