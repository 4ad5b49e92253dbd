package uihelpers;

import android.view.View;

import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguagesActivity;

/**
 * Clicks on the languages screen's views. action 0 is the back button, 1 the clear icon of the
 * search box.
 */
public final class LanguagesViewClickListener implements View.OnClickListener {
    public final LanguagesActivity activity;
    public final int action;

    public LanguagesViewClickListener(LanguagesActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            activity.onBackPressed();
        } else if (action == 1) {
            // The text watcher then shows every language again.
            activity.searchEditText.setText("");
        }
    }
}
