/*
 * Plain record for one language entry: an id, a language code and name, a colour string, and the
 * code of the country it belongs to.
 */
package one.way.moonphotoeditor.remote.model;

/**
 * Unlike the other model records, it does not implement Serializable, so it cannot be passed as a
 * Serializable extra in a Bundle or Intent.
 */
public class LanguageListData {


    private String countryCode;
    private String id;
    private String languageCode;
    private String languageColor;
    private String languageName;


    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageColor() {
        return languageColor;
    }

    public void setLanguageColor(String languageColor) {
        this.languageColor = languageColor;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
