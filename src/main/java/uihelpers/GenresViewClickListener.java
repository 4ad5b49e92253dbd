package uihelpers;

import android.view.View;

import one.way.moonphotoeditor.FMRadioAppData.Activity.GenresActivity;

/**
 * Clicks on the genres screen's views. action 0 is the back button, 1 the clear icon of the
 * search box.
 */
public final class GenresViewClickListener implements View.OnClickListener {
    public final GenresActivity activity;
    public final int action;

    public GenresViewClickListener(GenresActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            activity.onBackPressed();
        } else if (action == 1) {
            // The text watcher then shows every genre again.
            activity.searchEditText.setText("");
        }
    }
}
