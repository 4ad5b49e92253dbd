/*
 * Holds a CountriesActivity so CountriesKeyListener can reach its countriesRequest task.
 */
package app.stations.ui;

import one.way.moonphotoeditor.FMRadioAppData.Activity.CountriesActivity;

public final class CountriesHolder {
    public final CountriesActivity activity;

    public CountriesHolder(CountriesActivity activity) {
        this.activity = activity;
    }
}
