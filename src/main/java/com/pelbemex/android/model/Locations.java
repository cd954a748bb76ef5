/*
 * Gson target for a JSON object whose "static_content" and "dynamic_content" keys hold two
 * strings, exposed read-only.
 */
package com.pelbemex.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Locations {
    @SerializedName("static_content")
    @Expose
    private String staticContent;

    @SerializedName("dynamic_content")
    @Expose
    private String dynamicContent;

    public String getDynamicContent() {
        return dynamicContent;
    }

    public String getStaticContent() {
        return staticContent;
    }
}
