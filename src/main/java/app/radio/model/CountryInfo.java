/*
 * Holds one country's code, flag image, name and station count as plain Serializable fields set
 * without checks; each getter returns null until its setter has been called.
 */
package app.radio.model;

import java.io.Serializable;

public class CountryInfo implements Serializable {

    private String mCountryCode;
    private String mCountryFlagImage;
    private String mCountryName;
    /**
     * The station count is kept as text, so any parsing or formatting is left to the caller.
     */
    private String mCountryStationCount;

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getCountryFlagImage() {
        return mCountryFlagImage;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getCountryStationCount() {
        return mCountryStationCount;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setCountryFlagImage(String countryFlagImage) {
        mCountryFlagImage = countryFlagImage;
    }

    public void setCountryName(String countryName) {
        mCountryName = countryName;
    }

    public void setCountryStationCount(String countryStationCount) {
        mCountryStationCount = countryStationCount;
    }
}
