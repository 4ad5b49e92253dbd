/*
 * Serializable record describing one station: its name, image, genre, stream link, id, country,
 * region and flag image. It also holds a mime type, an isShoutCastLink flag, a play count, a row
 * id and the last played time. Most fields are strings with plain accessors and start out null;
 * lastPlayedTime starts at -1 and isShoutCastLink at false.
 */
package one.way.moonphotoeditor.remote.model;

import java.io.Serializable;

public class StationModel implements Serializable {
    private String mStationCountryName;
    private String mStationName;
    private String mStationImage;
    private String mStationGenre;
    private String mStationStreamLink;
    private String mStationId;
    private String mStationRegion;
    /**
     * The play count and row id are kept as strings, so any numeric use needs parsing, and both
     * are null until set.
     */
    private String timesPlayed;
    private String rowId;
    /**
     * Starts at -1 rather than 0, so callers can tell an unset time from one explicitly set to
     * zero; the class itself never reads the value.
     */
    private long lastPlayedTime = -1;

    private String mimeType;

    /**
     * Defaults to false until setShoutCastLink is called.
     */
    private boolean isShoutCastLink;

    private String mCountryFlagImage;

    public String getCountryFlagImage() {
        return mCountryFlagImage;
    }

    public void setCountryFlagImage(String countryFlagImage) {
        mCountryFlagImage = countryFlagImage;
    }

    public String getStationCountryName() {
        return mStationCountryName;
    }

    public void setStationCountryName(String stationCountryName) {
        mStationCountryName = stationCountryName;
    }

    public String getStationName() {
        return mStationName;
    }

    public void setStationName(String stationName) {
        mStationName = stationName;
    }

    public String getStationImage() {
        return mStationImage;
    }

    public void setStationImage(String stationImage) {
        mStationImage = stationImage;
    }

    public String getStationGenre() {
        return mStationGenre;
    }

    public void setStationGenre(String stationGenre) {
        mStationGenre = stationGenre;
    }

    public String getStationStreamLink() {
        return mStationStreamLink;
    }

    public void setStationStreamLink(String stationStreamLink) {
        mStationStreamLink = stationStreamLink;
    }

    public String getStationId() {
        return mStationId;
    }

    public void setStationId(String stationId) {
        mStationId = stationId;
    }

    public String getStationRegion() {
        return mStationRegion;
    }

    public void setStationRegion(String stationRegion) {
        mStationRegion = stationRegion;
    }

    public boolean isShoutCastLink() {
        return isShoutCastLink;
    }

    public void setShoutCastLink(boolean shoutCastLink) {
        isShoutCastLink = shoutCastLink;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getTimesPlayed() {
        return timesPlayed;
    }

    public void setTimesPlayed(String timesPlayed) {
        this.timesPlayed = timesPlayed;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public long getLastPlayedTime() {
        return lastPlayedTime;
    }

    public void setLastPlayedTime(long lastPlayedTime) {
        this.lastPlayedTime = lastPlayedTime;
    }
}
