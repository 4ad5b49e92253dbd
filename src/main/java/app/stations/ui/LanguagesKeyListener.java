/*
 * Dialog key listener that cancels the LanguagesActivity's languageLoader task on a back press
 * while the task is running.
 */
package app.stations.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.KeyEvent;

public final class LanguagesKeyListener implements DialogInterface.OnKeyListener {
    public final LanguagesHolder holder;

    public LanguagesKeyListener(LanguagesHolder holder) {
        this.holder = holder;
    }

    /**
     * Every branch returns false, so the dialog still handles the key itself; errors such as a
     * null activity are printed, and the key stays unconsumed.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                AsyncTask async = holder.activity.languageLoader;
                if (async != null) {
                    if (async.getStatus() == AsyncTask.Status.RUNNING)
                        async.cancel(true);
                    else
                        return false;
                } else
                    return false;
            } else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }
}
