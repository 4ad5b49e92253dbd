/*
 * Serializable record for one country entry, holding its name, flag image, code and station count
 * as strings with plain getters and setters.
 */
package one.way.moonphotoeditor.remote.model;

import java.io.Serializable;

public class CountryListData implements Serializable {
    private String mCountryName;
    private String mCountryFlagImage;
    private String mCountryCode;
    private String mCountryStationCount;

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getCountryFlagImage() {
        return mCountryFlagImage;
    }

    public void setCountryFlagImage(String countryFlagImage) {
        mCountryFlagImage = countryFlagImage;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public void setCountryName(String countryName) {
        mCountryName = countryName;
    }

    /**
     * The station count is a String, so sorting or summing by it needs parsing first; it is null
     * until set.
     */
    public String getCountryStationCount() {
        return mCountryStationCount;
    }

    public void setCountryStationCount(String country_station_count) {
        mCountryStationCount = country_station_count;
    }

}
