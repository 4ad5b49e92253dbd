/*
 * Runnable that CountryStationsDialogCallback posts 30 ms after closing its dialog. It stops the
 * refreshing indicator of the activity's swipeRefresh, and does nothing when that field is null.
 */
package app.stations.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import one.way.moonphotoeditor.FMRadioAppData.Activity.CountryStationsActivity;

public final class CountryStationsRefreshStopper implements Runnable {
    public final CountryStationsActivity activity;

    public CountryStationsRefreshStopper(CountryStationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout refresh = activity.swipeRefresh;
        if (refresh != null)
            refresh.setRefreshing(false);
    }
}
