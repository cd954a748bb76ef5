/*
 * Holds one group of articles from JSON, read from the "dashboard" key, together with the group id
 * and the id of its last item.
 */
package com.pelbemex.android.model.frontpages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbemex.android.model.article.Article;

import java.util.ArrayList;

public class NewsModel {
    @Expose
    @SerializedName("dashboard")
    private ArrayList<Article> group = new ArrayList<Article>();

    @Expose
    @SerializedName("groupId")
    String groupId;

    @Expose
    @SerializedName("lastItemId")
    private String lastItemId;

    public ArrayList<Article> getGroup() {
        return group;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLastItemId() {
        return lastItemId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}
