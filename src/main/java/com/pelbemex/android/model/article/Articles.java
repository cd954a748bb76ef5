package com.pelbemex.android.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of articles. lastItemId is the cursor for the next page; callers stop paging when it is
 * empty.
 */
public class Articles {

    @Expose
    @SerializedName("items")
    private List<Article> items;

    @Expose
    @SerializedName("lastItemId")
    private String lastItemId;

    public List<Article> getItems() {
        return items;
    }

    public String getLastItemId() {
        return lastItemId;
    }
}
