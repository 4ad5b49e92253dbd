/*
 * Carries what is known about one radio station: its identity, name and image, country, region and
 * genre, its stream link with MIME type and ShoutCast flag, and its play history. Fields are
 * filled one by one through setters with no checks. getStreamProtocol is the only computed value,
 * and it derives its label from the stream link on every call, so it follows later changes to the
 * link.
 */
package app.radio.model;

import android.text.TextUtils;

import java.io.Serializable;

public class StationInfo implements Serializable {

    private String mCountryFlagImage;
    private String mStationImage;
    private String mStationName;
    private String mStationCountryName;
    private String mStationGenre;
    private String mStationId;
    private String mStationRegion;
    private String mStationStreamLink;
    private String rowId;
    private String mimeType;
    private boolean isShoutCastLink;
    /**
     * The play count is stored as text, and nothing here parses or increments it.
     */
    private String timesPlayed;
    /**
     * Starts at -1, so a station whose play time was never set reads -1 rather than 0.
     */
    private long lastPlayedTime = -1;

    public String getCountryFlagImage() {
        return mCountryFlagImage;
    }

    public long getLastPlayedTime() {
        return lastPlayedTime;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getRowId() {
        return rowId;
    }

    public String getStationCountryName() {
        return mStationCountryName;
    }

    public String getStationGenre() {
        return mStationGenre;
    }

    public String getStationId() {
        return mStationId;
    }

    public String getStationImage() {
        return mStationImage;
    }

    public String getStationName() {
        return mStationName;
    }

    public String getStationRegion() {
        return mStationRegion;
    }

    public String getStationStreamLink() {
        return mStationStreamLink;
    }

    public String getStreamProtocol() {
        // TextUtils.isEmpty is true for both null and "", so a missing link yields an empty label
        // instead of reaching contains on null.
        if (TextUtils.isEmpty(mStationStreamLink))
            return "";

        String protocol;

        if (mStationStreamLink.contains(".pls")) {
            protocol = "PLS";
        } else if (mStationStreamLink.contains("aac")) {
            protocol = "AAC";
        } else if (mStationStreamLink.contains("m3u8")) {
            protocol = "HLS";
        } else if (mStationStreamLink.contains("rtmp")) {
            protocol = "RTMP";
        } else {
            protocol = "HTTP";
        }

        return protocol;
    }

    public String getTimesPlayed() {
        return timesPlayed;
    }

    public boolean isShoutCastLink() {
        return isShoutCastLink;
    }

    public void setCountryFlagImage(String countryFlagImage) {
        mCountryFlagImage = countryFlagImage;
    }

    public void setLastPlayedTime(long lastPlayedTime) {
        this.lastPlayedTime = lastPlayedTime;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setShoutCastLink(boolean shoutCastLink) {
        isShoutCastLink = shoutCastLink;
    }

    public void setStationCountryName(String stationCountryName) {
        mStationCountryName = stationCountryName;
    }

    public void setStationGenre(String stationGenre) {
        mStationGenre = stationGenre;
    }

    public void setStationId(String stationId) {
        mStationId = stationId;
    }

    public void setStationImage(String stationImage) {
        mStationImage = stationImage;
    }

    public void setStationName(String stationName) {
        mStationName = stationName;
    }

    public void setStationRegion(String stationRegion) {
        mStationRegion = stationRegion;
    }

    public void setStationStreamLink(String stationStreamLink) {
        mStationStreamLink = stationStreamLink;
    }

    public void setTimesPlayed(String timesPlayed) {
        this.timesPlayed = timesPlayed;
    }
}
