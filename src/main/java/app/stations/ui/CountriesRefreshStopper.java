/*
 * Runnable that turns off the refreshing indicator of the CountriesActivity's swipeRefresh layout,
 * and does nothing when that field is null.
 */
package app.stations.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import one.way.moonphotoeditor.FMRadioAppData.Activity.CountriesActivity;

public final class CountriesRefreshStopper implements Runnable {
    public final CountriesActivity activity;

    public CountriesRefreshStopper(CountriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout refresh = activity.swipeRefresh;
        if (refresh != null)
            refresh.setRefreshing(false);
    }
}
