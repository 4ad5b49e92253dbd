package uihelpers;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import one.way.moonphotoeditor.R;

/**
 * Sets the pull-to-refresh indicator of a list screen. screen names the asking screen (4 genres,
 * 5 language stations, 6 languages); all three lay out the same id_swipe_refresh view.
 */
public final class RefreshRunnable implements Runnable {
    public final Activity activity;
    public final boolean refreshing;
    public final int screen;

    public RefreshRunnable(Activity activity, boolean refreshing, int screen) {
        this.activity = activity;
        this.refreshing = refreshing;
        this.screen = screen;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.id_swipe_refresh);
        refresh.setRefreshing(refreshing);
    }
}
