/*
 * Gson-mapped payload holding a title and a list of HomeViewModel items, exposed through read-only
 * getters.
 */
package com.pelbemex.android.navigation.newslist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbemex.android.home.model.HomeViewModel;

import java.util.List;

public class NewsListResponse {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("items")
    @Expose
    private List<HomeViewModel> items;

    public String getTitle() {
        return title;
    }

    public List<HomeViewModel> getItems() {
        return items;
    }

}
