package com.pelbemex.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbemex.android.model.article.Article;

import java.util.List;

/**
 * One page of search results. lastItemId is the cursor SearchActivity sends as "next".
 */
public class SearchResponse {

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
