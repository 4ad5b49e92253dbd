/*
 * Back-key handler for a dialog. On back, it cancels the SearchFragment's suggestionTask with
 * interruption allowed, but only while that task is in RUNNING state.
 */
package ui;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.KeyEvent;

public final class SearchKeyListener implements DialogInterface.OnKeyListener {
    public final SearchFragmentHolder owner;

    public SearchKeyListener(SearchFragmentHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                AsyncTask<?, ?, ?> task = this.owner.fragment.suggestionTask;
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    task.cancel(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the key to the dialog's default handling. An exception is
        // printed, and the key still passes through.
        return false;
    }
}
