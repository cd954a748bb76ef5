/*
 * Each getter returns the field as Gson filled it; a key missing from the JSON leaves that field
 * null. There are no setters or constructor, so the values come only from deserialization.
 */
package com.pelbemex.android.model.edition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of assets/json/editions.json. id is the edition code, e.g. "gr"; flag is an image URL.
 */
public class EditionItem {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("flag")
    private String flag;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
