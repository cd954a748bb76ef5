package com.pelbemex.android.model.configs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The edition's configs file: {"configs": [{"name": ..., "value": ...}, ...]}. Serializable because
 * ConfigsManager writes it to disk with an ObjectOutputStream.
 */
public class ConfigsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Empty for a model built in code, so a lookup on it finds nothing.
     */
    @Expose
    @SerializedName("configs")
    private List<Config> configs = new ArrayList<>();

    public List<Config> getConfigs() {
        return configs;
    }
}
