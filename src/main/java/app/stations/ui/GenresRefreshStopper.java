/*
 * Runnable that turns off the refreshing indicator of the GenresActivity's swipeRefresh layout,
 * and does nothing when that field is null.
 */
package app.stations.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import one.way.moonphotoeditor.FMRadioAppData.Activity.GenresActivity;

public final class GenresRefreshStopper implements Runnable {
    public final GenresActivity activity;

    public GenresRefreshStopper(GenresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout refresh = activity.swipeRefresh;
        if (refresh != null)
            refresh.setRefreshing(false);
    }
}
