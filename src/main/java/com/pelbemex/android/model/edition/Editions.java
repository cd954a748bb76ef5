package com.pelbemex.android.model.edition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * assets/json/editions.json: {"editions": [EditionItem, ...]}.
 */
public class Editions {

    /**
     * Null if the JSON has no "editions" key, since Gson then leaves the field unset.
     */
    @Expose
    @SerializedName("editions")
    private ArrayList<EditionItem> editions;

    public ArrayList<EditionItem> getEditions() {
        return editions;
    }
}
