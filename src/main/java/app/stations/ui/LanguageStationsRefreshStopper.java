/*
 * Runnable that turns off the refreshing indicator of the LanguageStationsActivity's swipeRefresh
 * layout, and does nothing when that field is null.
 */
package app.stations.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguageStationsActivity;

public final class LanguageStationsRefreshStopper implements Runnable {
    public final LanguageStationsActivity activity;

    public LanguageStationsRefreshStopper(LanguageStationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout rl = activity.swipeRefresh;
        if (rl != null)
            rl.setRefreshing(false);
    }
}
