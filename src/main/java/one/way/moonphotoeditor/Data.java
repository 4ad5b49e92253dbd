/*
 * Holds one affiliate promotion: an id, a link, a title, a description, action-button text and two
 * int fields for image and icon. Each SerializedName maps its field to the JSON key of the same
 * name for Gson, so renaming a field does not change the key used in parsing. Values come only
 * through the constructor or the setters, and none are checked.
 */
package one.way.moonphotoeditor;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("affiliate_id")
    private int affiliate_id;
    @SerializedName("affiliate_link")
    private String affiliate_link;
    @SerializedName("affiliate_title")
    private String affiliate_title;
    @SerializedName("affiliate_desc")
    private String affiliate_desc;
    @SerializedName("affiliate_action_text")
    private String affiliate_action_text;
    /**
     * Stored as an int, so the JSON must give a number here; a non-numeric string makes Gson fail
     * to parse.
     */
    @SerializedName("affiliate_image")
    private int affiliate_image;
    @SerializedName("affiliate_icon")
    private int affiliate_icon;

    /**
     * Arguments follow the field order. Swapping the image and icon arguments still compiles,
     * because both are int.
     */
    public Data(int affiliate_id, String affiliate_link, String affiliate_title, String affiliate_desc, String affiliate_action_text, int affiliate_image, int affiliate_icon) {
        this.affiliate_id = affiliate_id;
        this.affiliate_link = affiliate_link;
        this.affiliate_title = affiliate_title;
        this.affiliate_desc = affiliate_desc;
        this.affiliate_action_text = affiliate_action_text;
        this.affiliate_image = affiliate_image;
        this.affiliate_icon = affiliate_icon;
    }

    public String getAffiliate_action_text() {
        return affiliate_action_text;
    }

    public String getAffiliate_desc() {
        return affiliate_desc;
    }

    public int getAffiliate_icon() {
        return affiliate_icon;
    }

    public int getAffiliate_id() {
        return affiliate_id;
    }

    public int getAffiliate_image() {
        return affiliate_image;
    }

    public String getAffiliate_link() {
        return affiliate_link;
    }

    public String getAffiliate_title() {
        return affiliate_title;
    }

    public void setAffiliate_action_text(String affiliate_action_text) {
        this.affiliate_action_text = affiliate_action_text;
    }

    public void setAffiliate_desc(String affiliate_desc) {
        this.affiliate_desc = affiliate_desc;
    }

    public void setAffiliate_icon(int affiliate_icon) {
        this.affiliate_icon = affiliate_icon;
    }

    public void setAffiliate_id(int affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public void setAffiliate_image(int affiliate_image) {
        this.affiliate_image = affiliate_image;
    }

    public void setAffiliate_link(String affiliate_link) {
        this.affiliate_link = affiliate_link;
    }

    public void setAffiliate_title(String affiliate_title) {
        this.affiliate_title = affiliate_title;
    }
}
