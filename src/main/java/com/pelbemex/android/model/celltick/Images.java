/*
 * Groups a content item's image entries from JSON. Article takes the URL of mainImageThumbnail
 * only after checking both this object and the thumbnail for null.
 */
package com.pelbemex.android.model.celltick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Images {

    @SerializedName("additionalImages")
    @Expose
    private List<Object> additionalImages = null;
    @SerializedName("mainImage")
    @Expose
    private MainImage mainImage;
    @SerializedName("mainImageThumbnail")
    @Expose
    private MainImageThumbnail mainImageThumbnail;

    public List<Object> getAdditionalImages() {
        return additionalImages;
    }

    public MainImage getMainImage() {
        return mainImage;
    }

    public MainImageThumbnail getMainImageThumbnail() {
        return mainImageThumbnail;
    }

    public void setAdditionalImages(List<Object> additionalImages) {
        this.additionalImages = additionalImages;
    }

    public void setMainImage(MainImage mainImage) {
        this.mainImage = mainImage;
    }

    public void setMainImageThumbnail(MainImageThumbnail mainImageThumbnail) {
        this.mainImageThumbnail = mainImageThumbnail;
    }

}
