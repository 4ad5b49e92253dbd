/*
 * Mutable record linking a language id, code, name and color string to a country code and a
 * station count, with setters that store values unchanged; unlike the other model classes here it
 * is not Serializable.
 */
package app.radio.model;

public class LanguageInfo {
    private String countryCode;
    private String id;
    private String languageCode;
    private String languageColor;
    private String languageName;
    /**
     * Unlike CountryInfo's text station count, this is an int and reads 0 until setStationCount is
     * called.
     */
    private int stationCount;

    public String getCountryCode() {
        return countryCode;
    }

    public String getId() {
        return id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageColor() {
        return languageColor;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getStationCount() {
        return stationCount;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageColor(String languageColor) {
        this.languageColor = languageColor;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setStationCount(int stationCount) {
        this.stationCount = stationCount;
    }
}
