/*
 * Mutable holder for one category: a key, a display name, an image resource id, a list of
 * MediaMetadataCompat items and a browseFromApi flag. The fields are public and also exposed
 * through getters and setters, so both paths touch the same state. There is no constructor, so
 * each field starts as 0, null or false until it is set.
 */
package one.way.moonphotoeditor.media.models;

import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

public class MediaDataCompilerDM {
    public int categoryImageRes;
    public String categoryKey;
    public String categoryName;
    public List<MediaMetadataCompat> metadataList;
    public boolean browseFromApi;

    public int getCategoryImageRes() {
        return categoryImageRes;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<MediaMetadataCompat> getMetadataList() {
        return metadataList;
    }

    public boolean isBrowseFromApi() {
        return browseFromApi;
    }

    public void setBrowseFromApi(boolean browseFromApi) {
        this.browseFromApi = browseFromApi;
    }

    public void setCategoryImageRes(int categoryImageRes) {
        this.categoryImageRes = categoryImageRes;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getMetadataList().
     */
    public void setMetadataList(List<MediaMetadataCompat> metadataList) {
        this.metadataList = metadataList;
    }
}
