/*
 * Keeps the country and genre lists in memory. The setters copy the given list into a new
 * ArrayList, so later changes to the caller's list do not show here. The getters return the stored
 * list itself, so changes made through it do.
 */
package app.radio2;

import java.util.ArrayList;
import java.util.List;

import one.way.moonphotoeditor.FMAppStartActivity.App;

import app.radio.model.CountryInfo;
import app.radio.model.Genre;

/**
 * Holds the country and genre lists. getInstance returns the radioCatalog field of App rather
 * than creating an instance here.
 */
public class RadioCatalog {

    private List<CountryInfo> mCountriesData;
    private List<Genre> mGenresList;

    public static RadioCatalog getInstance() {
        return App.getInstance().radioCatalog;
    }

    public List<CountryInfo> getCountries() {
        return mCountriesData;
    }

    public List<Genre> getGenres() {
        return mGenresList;
    }

    public boolean isCountriesAvailable() {
        // False both before the first set and after an empty list is set.
        return mCountriesData != null && mCountriesData.size() > 0;
    }

    public boolean isGenresAvailable() {
        return mGenresList != null && mGenresList.size() > 0;
    }

    public void setCountriesList(List<CountryInfo> countriesList) {
        // The new list is assigned before addAll, so a null argument throws and leaves the field
        // holding an empty list.
        mCountriesData = new ArrayList<>();
        mCountriesData.addAll(countriesList);
    }

    public void setGenresList(List<Genre> genresList) {
        mGenresList = new ArrayList<>();
        mGenresList.addAll(genresList);
    }
}
