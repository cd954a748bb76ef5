/*
 * Describes one home screen entry: Gson fills the exposed string fields from JSON, and the app
 * attaches loaded content, comments and a native ad at runtime. Entries are identified by joining
 * type, category and data, and a row whose data equals its category is shown under a label looked
 * up through ConfigsManager. The runtime-only fields are marked transient and @JsonIgnore, so
 * serialization keeps only the descriptive strings.
 */
package com.pelbemex.android.home.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbemex.android.comment.model.CommentArticle;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.home.model.CollectionViewModel;

import java.io.Serializable;
import java.util.List;

public class HomeViewModel implements Serializable {

    private static final long serialVersionUID = 718042442001046309L;

    /**
     * Transient fields are left out of Java serialization and, by default, out of Gson too, so
     * they come back null after either one and must be attached again.
     */
    @JsonIgnore
    public transient CollectionViewModel model = null;

    @JsonIgnore
    public transient Articles articles = null;

    @JsonIgnore
    public transient List<CommentArticle> commentArticles = null;

    @SerializedName("region")
    @Expose
    public String region;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("imageURL")
    @Expose
    public String imageURL;
    @SerializedName("data")
    @Expose
    public String data;
    @SerializedName("category")
    @Expose
    public String category;
    /**
     * name, title and image have getters but no setter or serialized name, so they stay null
     * unless code inside this class assigns them.
     */
    @JsonIgnore
    private String name;
    @JsonIgnore
    private String title;
    @JsonIgnore
    private String image;
    @JsonIgnore
    public boolean showsAd;
    @JsonIgnore
    private boolean enabled;
    @JsonIgnore
    public NativeAd nativeAd;

    public HomeViewModel() {
    }

    /**
     * Builds an entry with no path, region, city or image URL.
     */
    public HomeViewModel(String type, String data, String category) {
        this.type = type;
        this.data = data;
        this.category = category;
    }

    public HomeViewModel(String type, String path, String data, String category) {
        this.type = type;
        this.path = path;
        this.data = data;
        this.category = category;
    }

    /**
     * Ad placeholder. For adNumber = 3, data is "ad:3" and getId() gives "collection_adadad:3", so
     * each adNumber yields a distinct id.
     */
    public HomeViewModel(int adNumber) {
        this.type = "collection_ad";
        this.data = "ad:" + adNumber;
        this.category = "ad";
    }

    /**
     * Copies only type, path, data and category; region, city, imageURL, enabled and all attached
     * content start fresh, so the copy has the same getId() but no loaded data.
     */
    public HomeViewModel(HomeViewModel homeViewModel) {
        this.type = homeViewModel.type;
        this.path = homeViewModel.path;
        this.data = homeViewModel.data;
        this.category = homeViewModel.category;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getData() {
        return data;
    }

    /**
     * Null-safe: if data or category is null, data is returned unchanged. For data "Sports" and
     * category "sports" the label comes from ConfigsManager.string("Sports"); for data "football"
     * with category "sports", "football" is returned.
     */
    public String getDisplayName() {
        String displayName = this.data;

        if (this.data != null && this.category != null) {
            if (this.data.equalsIgnoreCase(this.category)) {
                displayName = ConfigsManager.string(this.data);
            }
        }

        return displayName;
    }

    public NativeAd getNativeAd() {
        return this.nativeAd;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Joins the three fields with no separator, and a null field appears as "null". For type
     * "collection", category "sports" and data "football" this gives "collectionsportsfootball".
     */
    public String getId() {
        return String.format("%s%s%s", type, category, data);
    }

    /**
     * Same as getId() without the type, so entries of different types that share category and data
     * get the same value.
     */
    public String getSecondaryId() {
        return String.format("%s%s", category, data);
    }

    public CollectionViewModel getModel() {
        return model;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getImageURL() {
        return imageURL;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public List<CommentArticle> getCommentArticles() {
        return commentArticles;
    }

    public Articles getArticles() {
        return articles;
    }

    public void setArticles(Articles articles) {
        this.articles = articles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCommentArticles(List<CommentArticle> commentArticles) {
        this.commentArticles = commentArticles;
    }

    /**
     * Same rule as getDisplayName(), but data must be non-null because equalsIgnoreCase is called
     * on it; a null category simply returns data.
     */
    public String prettyName() {
        return data.equalsIgnoreCase(category) ? ConfigsManager.string(data) : data;
    }
}
