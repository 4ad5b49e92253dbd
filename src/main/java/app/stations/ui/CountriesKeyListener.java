/*
 * Dialog key listener that cancels the CountriesActivity's countriesRequest task on a back press
 * while the task is running.
 */
package app.stations.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.KeyEvent;

public final class CountriesKeyListener implements DialogInterface.OnKeyListener {
    public final CountriesHolder holder;

    public CountriesKeyListener(CountriesHolder holder) {
        this.holder = holder;
    }

    /**
     * Returns false on every path, so the dialog still handles each key itself; interrupting the
     * task is the only effect.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                AsyncTask async = holder.activity.countriesRequest;
                if (async != null) {
                    if (async.getStatus() == AsyncTask.Status.RUNNING)
                        async.cancel(true);
                    else
                        return false;
                }
            } else
                return false;
        } catch (Exception e) {
            // Errors such as a null activity are printed, and the key is left unconsumed.
            e.printStackTrace();
            return false;
        }
        return false;
    }
}
