/*
 * Holds a LanguageStationsActivity so LanguageStationsKeyListener can reach its stationLoader
 * task.
 */
package app.stations.ui;

import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguageStationsActivity;

public final class LanguageStationsHolder {
    public final LanguageStationsActivity activity;

    public LanguageStationsHolder(LanguageStationsActivity activity) {
        this.activity = activity;
    }
}
