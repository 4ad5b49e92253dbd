/*
 * Holds a FestiveStationsActivity so FestiveStationsKeyListener can reach its stationsLoader task.
 */
package app.stations.ui;

import one.way.moonphotoeditor.FMRadioAppData.Activity.FestiveStationsActivity;

public final class FestiveStationsHolder {
    public final FestiveStationsActivity activity;

    public FestiveStationsHolder(FestiveStationsActivity activity) {
        this.activity = activity;
    }
}
