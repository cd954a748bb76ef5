/*
 * Holds deep link data as an object mapped by Gson. Each field's @SerializedName gives the exact
 * JSON key, including the +, ~ and $ prefixes, and @Expose keeps the field when Gson is set to
 * skip fields without that annotation. There are no setters, so values come only from
 * deserialization, and the getters return them unchanged.
 */
package com.pelbemex.android.branchdeeplink.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchModel {

    /**
     * Gson reads this key into an int, so a JSON number outside the int range makes parsing fail.
     * A missing key leaves it at 0, just as a missing flag reads as false.
     */
    @SerializedName("+click_timestamp")
    @Expose
    private int clickTimestamp;
    @SerializedName("+clicked_branch_link")
    @Expose
    private boolean clickedBranchLink;
    @SerializedName("+is_first_session")
    @Expose
    private boolean isFirstSession;
    @SerializedName("+match_guaranteed")
    @Expose
    private boolean matchGuaranteed;
    @SerializedName("~creation_source")
    @Expose
    private int creationSource;
    @SerializedName("~feature")
    @Expose
    private String feature;
    @SerializedName("~id")
    @Expose
    private String id;
    @SerializedName("~marketing")
    @Expose
    private boolean marketing;
    @SerializedName("~referring_link")
    @Expose
    private String referringLink;
    /**
     * The Java names keep the $ from the JSON keys, since it is a legal identifier character, so
     * the getters carry it too, as in get$androidUrl.
     */
    @SerializedName("$android_url")
    @Expose
    private String $androidUrl;
    @SerializedName("$canonical_url")
    @Expose
    private String $canonicalUrl;
    @SerializedName("$marketing_title")
    @Expose
    private String $marketingTitle;
    @SerializedName("$og_app_id")
    @Expose
    private String $ogAppId;
    @SerializedName("$og_description")
    @Expose
    private String $ogDescription;
    @SerializedName("$og_image_url")
    @Expose
    private String $ogImageUrl;
    @SerializedName("$og_title")
    @Expose
    private String $ogTitle;
    @SerializedName("$og_type")
    @Expose
    private String $ogType;
    @SerializedName("$one_time_use")
    @Expose
    private boolean $oneTimeUse;
    /**
     * This key has no prefix. Like the other string fields, it stays null when its key is absent.
     */
    @SerializedName("articleId")
    @Expose
    private String articleId;

    public int getClickTimestamp() {
        return clickTimestamp;
    }

    public boolean isClickedBranchLink() {
        return clickedBranchLink;
    }

    public boolean isFirstSession() {
        return isFirstSession;
    }

    public boolean isMatchGuaranteed() {
        return matchGuaranteed;
    }

    public int getCreationSource() {
        return creationSource;
    }

    public String getFeature() {
        return feature;
    }

    public String getId() {
        return id;
    }

    public boolean isMarketing() {
        return marketing;
    }

    public String getReferringLink() {
        return referringLink;
    }

    public String get$androidUrl() {
        return $androidUrl;
    }

    public String get$canonicalUrl() {
        return $canonicalUrl;
    }

    public String get$marketingTitle() {
        return $marketingTitle;
    }

    public String get$ogAppId() {
        return $ogAppId;
    }

    public String get$ogDescription() {
        return $ogDescription;
    }

    public String get$ogImageUrl() {
        return $ogImageUrl;
    }

    public String get$ogTitle() {
        return $ogTitle;
    }

    public String get$ogType() {
        return $ogType;
    }

    public boolean is$oneTimeUse() {
        return $oneTimeUse;
    }

    public String getArticleId() {
        return articleId;
    }
}
