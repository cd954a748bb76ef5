/*
 * Holds the list of home screen entries that Gson fills from the "views" key of a JSON object, and
 * can be stored with Java serialization.
 */
package com.pelbemex.android.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeActivityModel implements Serializable {

    private static final long serialVersionUID = 191107240369455638L;

    @SerializedName("views")
    @Expose
    private ArrayList<HomeViewModel> views = new ArrayList<>();

    public HomeActivityModel() {
    }

    /**
     * Keeps the given list itself, so later changes to that list show up here.
     */
    public HomeActivityModel(ArrayList<HomeViewModel> views) {
        this.views = views;
    }

    public ArrayList<HomeViewModel> getViews() {
        return views;
    }

    public void setViews(ArrayList<HomeViewModel> views) {
        this.views = views;
    }
}
