/*
 * Pairs a sort option's display name with a selected flag. The constructor sets both, they are
 * public, and the setters can change them later.
 */
package one.way.moonphotoeditor.media.models;

public class SortingModel {
    public String sortOptionName;
    public boolean selected;

    public SortingModel(String sortOptionName, boolean selected) {
        this.sortOptionName = sortOptionName;
        this.selected = selected;
    }

    public String getSortOptionName() {
        return sortOptionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortOptionName(String sortOptionName) {
        this.sortOptionName = sortOptionName;
    }
}
