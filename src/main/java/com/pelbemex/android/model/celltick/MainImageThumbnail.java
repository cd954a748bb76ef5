package com.pelbemex.android.model.celltick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image of a Content item's Images block.
 */
public class MainImageThumbnail {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
