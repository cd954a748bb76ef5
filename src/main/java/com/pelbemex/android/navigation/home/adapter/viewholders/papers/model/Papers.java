/*
 * Holds the papers teaser reply as parsed by Gson: each field maps to the JSON key of the same
 * name, and a key missing from the reply leaves its getter returning null.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.papers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Papers {

    @SerializedName("leftImageUrl")
    @Expose
    private String leftImageUrl;
    @SerializedName("rightImageUrl")
    @Expose
    private String rightImageUrl;
    @SerializedName("title")
    @Expose
    private String title;

    public String getLeftImageUrl() {
        return leftImageUrl;
    }

    public String getRightImageUrl() {
        return rightImageUrl;
    }

    public String getTitle() {
        return title;
    }
}
