/*
 * Holds a GenresActivity so GenresKeyListener can reach its genreLoader task.
 */
package app.stations.ui;

import one.way.moonphotoeditor.FMRadioAppData.Activity.GenresActivity;

public final class GenresHolder {
    public final GenresActivity activity;

    public GenresHolder(GenresActivity activity) {
        this.activity = activity;
    }
}
