/*
 * Wraps a celltick response: the total item count and a list of Content entries, each of which
 * Article's Content constructor can turn into an article.
 */
package com.pelbemex.android.model.celltick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CelltickResponse {

    @SerializedName("totalItems")
    @Expose
    private int totalItems;
    @SerializedName("content")
    @Expose
    private List<Content> content = null;

    public List<Content> getContent() {
        return content;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

}
