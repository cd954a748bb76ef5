package com.pelbemex.android.model.edithome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder of the images file's element type: each element names a source and its logo URL.
 */
public class SourceImages {

    public static class SourceImage {

        @Expose
        @SerializedName("source")
        private String source;

        @Expose
        @SerializedName("image")
        private String image;

        public String getSource() {
            return source;
        }

        /**
         * Never null: a missing image gives "", since ConfigsManager collects these into a map.
         */
        public String getImageAsString() {
            return image != null ? image : "";
        }
    }
}
