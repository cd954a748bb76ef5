/*
 * Holds one tab of paper entries from JSON, with its type, title, items and the id of its last
 * item.
 */
package com.pelbemex.android.model.frontpages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PapersTab implements Serializable {

    private static final long serialVersionUID = -895224374666410L;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("items")
    private ArrayList<Paper> items = new ArrayList<Paper>();

    @Expose
    @SerializedName("lastItemId")
    private String lastItemId;

    public PapersTab() {}

    public ArrayList<Paper> getItems() {
        return items;
    }

    public String getLastItemId() {
        return lastItemId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

}
