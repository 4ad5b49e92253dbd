/*
 * Holds a GenreStationsActivity so GenreStationsKeyListener can reach its genreLoader task.
 */
package app.stations.ui;

import one.way.moonphotoeditor.FMRadioAppData.Activity.GenreStationsActivity;

public final class GenreStationsHolder {
    public final GenreStationsActivity activity;

    public GenreStationsHolder(GenreStationsActivity activity) {
        this.activity = activity;
    }
}
