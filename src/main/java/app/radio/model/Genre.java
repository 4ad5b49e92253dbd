/*
 * Serializable genre record with an id, a display name, a colour string and a station count, built
 * empty for setters or from an id and a name.
 */
package app.radio.model;

import java.io.Serializable;

public class Genre implements Serializable {


    private String name;
    private String id;
    private String genreColor;
    private int stationCount;

    public Genre() {
    }

    /**
     * Leaves genreColor null and stationCount at zero until their setters run.
     */
    public Genre(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getGenreColor() {
        return genreColor;
    }

    public void setGenreColor(String genreColor) {
        this.genreColor = genreColor;
    }

    public int getStationCount() {
        return stationCount;
    }

    public void setStationCount(int stationCount) {
        this.stationCount = stationCount;
    }
}
