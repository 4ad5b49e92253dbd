/*
 * Runnable that turns off the refreshing indicator of the FestiveStationsActivity's refreshLayout,
 * and does nothing when that field is null.
 */
package app.stations.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import one.way.moonphotoeditor.FMRadioAppData.Activity.FestiveStationsActivity;

public final class FestiveStationsRefreshStopper implements Runnable {
    public final FestiveStationsActivity activity;

    public FestiveStationsRefreshStopper(FestiveStationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout rl = activity.refreshLayout;
        if (rl != null)
            rl.setRefreshing(false);
    }
}
