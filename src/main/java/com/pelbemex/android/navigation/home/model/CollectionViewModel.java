/*
 * The Gson mapping of one collection response: a title, the article list under the JSON key
 * "articles", the lastItemId paging cursor, an image, a title color and a category name. The row
 * view reads the title, the items and the cursor, and it writes the cursor back after each page.
 */
package com.pelbemex.android.navigation.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbemex.android.model.article.Article;

import java.util.ArrayList;

public class CollectionViewModel {

    /**
     * Public, unlike the other fields, yet it also has a getter and a setter.
     */
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Starts as an empty list, so a response without the "articles" key still yields a non-null
     * list when Gson creates the object through the no-argument constructor.
     */
    @Expose
    @SerializedName("articles")
    private ArrayList<Article> items = new ArrayList<>();

    /**
     * Cursor for the next page; when it is null or empty, no further page is requested.
     */
    @Expose
    @SerializedName("lastItemId")
    private String lastItemId;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("titleColor")
    private String titleColor;

    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<Article> getItems() {
        return items;
    }

    public String getLastItemId() {
        return lastItemId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItems(ArrayList<Article> items) {
        this.items = items;
    }

    public void setLastItemId(String lastItemId) {
        this.lastItemId = lastItemId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }
}
