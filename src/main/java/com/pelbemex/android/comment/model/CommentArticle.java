/*
 * Holds one entry that Gson reads from JSON. Each field is filled from the key named in its
 * SerializedName. Expose marks the field for a Gson instance set to take only exposed fields. The
 * class has getters and no setters, so values come only from deserialisation and stay as read.
 */
package com.pelbemex.android.comment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the most-commented list. stamp is in seconds; action is a fire string.
 */
public class CommentArticle {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("imageurl")
    private String imageurl;

    /**
     * If the JSON has no stamp key, this stays 0; a missing string key leaves its field null.
     */
    @Expose
    @SerializedName("stamp")
    private long stamp;

    @Expose
    @SerializedName("source")
    private String source;

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getImageurl() {
        return imageurl;
    }

    public long getStamp() {
        return stamp;
    }

    public String getSource() {
        return source;
    }
}
