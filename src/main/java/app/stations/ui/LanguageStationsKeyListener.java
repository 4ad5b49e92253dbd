/*
 * Dialog key listener that cancels the LanguageStationsActivity's stationLoader task on a back
 * press while the task is running.
 */
package app.stations.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.KeyEvent;

public final class LanguageStationsKeyListener implements DialogInterface.OnKeyListener {
    public final LanguageStationsHolder holder;

    public LanguageStationsKeyListener(LanguageStationsHolder holder) {
        this.holder = holder;
    }

    /**
     * Returns false on every path, so the dialog keeps its default key handling; any exception is
     * swallowed without being printed.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                AsyncTask async = holder.activity.stationLoader;
                if (async != null)
                    if (async.getStatus() == AsyncTask.Status.RUNNING)
                        async.cancel(true);
            } else
                return false;
        } catch (Exception ignored) {
        }
        return false;
    }
}
