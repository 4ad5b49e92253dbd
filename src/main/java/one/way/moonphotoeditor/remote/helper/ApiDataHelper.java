/*
 * Keeps in-memory copies of country and genre lists, shared through the one instance that
 * AppApplication hands out.
 */
package one.way.moonphotoeditor.remote.helper;

import java.util.ArrayList;
import java.util.List;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.remote.model.CountryListData;
import one.way.moonphotoeditor.remote.model.GenreListData;

public class ApiDataHelper {

    private List<CountryListData> mCountriesData;
    private List<GenreListData> mGenresList;


    public static ApiDataHelper getInstance() {
        return AppApplication.getInstance().getApiDataHelper();
    }

    public boolean isGenresAvailable() {
        return (mGenresList != null && mGenresList.size() > 0);
    }

    /**
     * Copies into a fresh ArrayList, so later changes to the caller's list don't show here; a null
     * list throws.
     */
    public void setCountriesList(List<CountryListData> list) {
        mCountriesData = new ArrayList<>();
        mCountriesData.addAll(list);
    }

    public void setGenresList(List<GenreListData> list) {
        mGenresList = new ArrayList<>();
        mGenresList.addAll(list);
    }

    /**
     * Returns null until the matching setter has run, and otherwise the stored list itself, which
     * callers can modify.
     */
    public List<CountryListData> getCountries() {
        return mCountriesData;
    }

    public List<GenreListData> getGenres() {
        return mGenresList;
    }


}
