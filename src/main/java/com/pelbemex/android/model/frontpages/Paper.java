/*
 * Holds one front-page paper entry from JSON: its id, title, category, image and action, with the
 * timestamp kept as text.
 */
package com.pelbemex.android.model.frontpages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Paper implements Serializable {

    private static final long serialVersionUID = -3180824374666410L;

    @Expose
    @SerializedName("articleId")
    private String articleId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("articleAction")
    private String articleAction;

    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * Sets only title and category; the other fields stay null, so getStamp returns 0.
     */
    public Paper(String title, String category){
        this.title = title;
        this.category = category;
    }

    public String getArticleAction() {
        return articleAction;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }

    /**
     * Parses the timestamp the same way as Article.getStamp. Null, non-numeric or out-of-int-range
     * text gives 0, while "1700000000" gives 1700000000.
     */
    public long getStamp() {
        try {
            return Integer.valueOf(timestamp);
        } catch (NumberFormatException ne) {
            return 0;
        }
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

}
