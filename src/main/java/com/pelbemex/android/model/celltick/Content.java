/*
 * Holds one celltick content item as mapped from JSON by Gson. Most accessors return their fields
 * unchanged. getContentURL instead builds a link on each call by appending the configured
 * "CelltickUrlParams" string, with the current edition's language and upper-cased country code
 * filled in. Article's Content constructor reads the id, title, summary, thumbnail, this built URL
 * and publishedAt.
 */
package com.pelbemex.android.model.celltick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.edition.EditionManager;

import java.util.List;

public class Content {

    @SerializedName("categories")
    @Expose
    private List<String> categories = null;
    @SerializedName("contentId")
    @Expose
    private String contentId;
    @SerializedName("contentURL")
    @Expose
    private String contentURL;
    @SerializedName("countries")
    @Expose
    private List<String> countries = null;
    @SerializedName("images")
    @Expose
    private Images images;
    @SerializedName("isPreview")
    @Expose
    private boolean isPreview;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("publishedAt")
    @Expose
    private int publishedAt;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("tags")
    @Expose
    private List<String> tags = null;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("views")
    @Expose
    private int views;

    public List<String> getCategories() {
        return categories;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentURL() {
        String url=contentURL;
            // Without a stored URL, the parameters are not appended and an empty string is
            // returned.
            if(url==null){
                return "";
            }
        // Replaces each placeholder everywhere it occurs in the configured string. For example,
        // with country code "us", every {COUNTRY_CODE} becomes "US", and every {LANGUAGE} becomes
        // the edition's language as returned.
        url+=ConfigsManager.string("CelltickUrlParams").replace("{LANGUAGE}", EditionManager.getLanguage()).replace("{COUNTRY_CODE}", EditionManager.getCoutryCode().toUpperCase());
            return url;
    }

    public List<String> getCountries() {
        return countries;
    }

    public Images getImages() {
        return images;
    }

    /**
     * The getter name doubles the "is" prefix, but Gson maps by the field and its "isPreview" key,
     * not by this name.
     */
    public boolean isIsPreview() {
        return isPreview;
    }

    public String getLocale() {
        return locale;
    }

    public int getPublishedAt() {
        return publishedAt;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getViews() {
        return views;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public void setIsPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPublishedAt(int publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViews(int views) {
        this.views = views;
    }

}
