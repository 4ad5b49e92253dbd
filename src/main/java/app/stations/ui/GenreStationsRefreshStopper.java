/*
 * Runnable that turns off the refreshing indicator of the GenreStationsActivity's refreshLayout,
 * and does nothing when that field is null.
 */
package app.stations.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import one.way.moonphotoeditor.FMRadioAppData.Activity.GenreStationsActivity;

public final class GenreStationsRefreshStopper implements Runnable {
    public final GenreStationsActivity activity;

    public GenreStationsRefreshStopper(GenreStationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout refresh = activity.refreshLayout;
        if (refresh != null)
            refresh.setRefreshing(false);
    }
}
