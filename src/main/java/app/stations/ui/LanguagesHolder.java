/*
 * Holds a LanguagesActivity so LanguagesKeyListener can reach its languageLoader task.
 */
package app.stations.ui;

import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguagesActivity;

public final class LanguagesHolder {
    public final LanguagesActivity activity;

    public LanguagesHolder(LanguagesActivity activity) {
        this.activity = activity;
    }
}
