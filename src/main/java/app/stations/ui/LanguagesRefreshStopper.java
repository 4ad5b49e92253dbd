/*
 * Runnable that turns off the refreshing indicator of the LanguagesActivity's swipeRefresh layout,
 * and does nothing when that field is null.
 */
package app.stations.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguagesActivity;

public final class LanguagesRefreshStopper implements Runnable {
    public final LanguagesActivity activity;

    public LanguagesRefreshStopper(LanguagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout rl = activity.swipeRefresh;
        if (rl != null)
            rl.setRefreshing(false);
    }
}
