package com.pelbemex.android.model.configs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One named config value. Serializable because ConfigsManager writes the model to disk.
 */
public class Config implements Serializable {

    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
