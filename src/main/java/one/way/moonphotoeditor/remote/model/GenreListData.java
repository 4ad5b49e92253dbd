package one.way.moonphotoeditor.remote.model;

import java.io.Serializable;

/**
 * Serializable, so it can be passed between screens in extras.
 */
public class GenreListData implements Serializable {


    private String name;
    private String id;
    private String genreColor;

    public GenreListData() {
    }

    /**
     * Leaves genreColor null; set it separately when a colour is needed.
     */
    public GenreListData(String id, String name) {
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
}
