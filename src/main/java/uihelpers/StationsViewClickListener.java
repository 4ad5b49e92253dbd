package uihelpers;

import android.view.View;

import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguageStationsActivity;

/**
 * Clicks on the language stations screen's views. action 0 is the back button, 1 the sort button,
 * 2 the clear icon of the search box.
 */
public final class StationsViewClickListener implements View.OnClickListener {
    public final LanguageStationsActivity activity;
    public final int action;

    public StationsViewClickListener(LanguageStationsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            activity.onBackPressed();
        } else if (action == 1) {
            activity.showBottomSheet();
        } else if (action == 2) {
            // The text watcher then shows every station again.
            activity.searchEditText.setText("");
        }
    }
}
