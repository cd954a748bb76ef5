/*
 * Holds one news article as read from JSON through Gson key names, and builds the same shape from
 * comment data, celltick Content or another Article. Timestamps are kept as strings of seconds:
 * getStamp parses them into a number, and getShortDate formats that number once and then caches
 * the result. getUrl and getSourceLink read a URL out of the "::"-separated articleAction.
 * FavouritePost extends the article with the time it was added and copies the source article's
 * fields through the copy constructor.
 */
package com.pelbemex.android.model.article;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbemex.android.comment.model.CommentArticle;
import com.pelbemex.android.model.celltick.Content;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Article implements Serializable {

    private static final long serialVersionUID = -3180895224374666410L;

    @Expose
    @SerializedName("articleId")
    private String articleId;

    @Expose
    @SerializedName("sourceDomain")
    private String sourceDomain;

    @Expose
    @SerializedName("sourceAction")
    private String sourceAction;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("articleAction")
    private String articleAction;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * Not mapped from JSON. getShortDate fills it on first use and reuses it afterwards, so it
     * reflects the timestamp at that first call only.
     */
    private String shortDate;

    @Expose
    @SerializedName("likes")
    private int likes;

    @Expose
    @SerializedName("comments")
    private int comments;

    /**
     * The JSON key "dislikes" lands in this field, which both getUnlikes and unLiked return.
     */
    @Expose
    @SerializedName("dislikes")
    private int unlikes;

    @JsonIgnore
    int commentCount;


    public Article() {
    }

    public Article(String title, String source) {
        this.title = title;
        this.source = source;
    }

    /**
     * An article known only by its id, as GOTO_COMMENTS names it. It is stamped now, so its
     * comments are those filed under today's date.
     */
    public static Article ofId(String articleId) {
        Article article = new Article("", "");
        article.articleId = articleId;
        article.image = "";
        article.timestamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        return article;
    }

    /**
     * Both sourceAction and articleAction take the comment article's action. Description, source
     * and date become empty strings and sourceDomain stays null. The numeric stamp is stored as
     * its decimal string so that getStamp can parse it back.
     */
    public Article(CommentArticle article) {
        this.articleId = article.getId();
        this.sourceAction = article.getAction();
        this.title = article.getTitle();
        this.description = "";
        this.image = article.getImageurl();
        this.articleAction = article.getAction();
        this.source = "";
        this.date = "";
        this.timestamp = String.valueOf(article.getStamp());
    }

    /**
     * Copies every JSON-mapped field but not shortDate or commentCount. The copy therefore formats
     * its own short date on first use and starts with a comment count of 0.
     */
    public Article(Article article) {
        this.articleId = article.articleId;
        this.sourceDomain = article.sourceDomain;
        this.sourceAction = article.sourceAction;
        this.title = article.title;
        this.description = article.description;
        this.image = article.image;
        this.articleAction = article.articleAction;
        this.source = article.source;
        this.date = article.date;
        this.timestamp = article.timestamp;
        this.likes = article.likes;
        this.comments = article.comments;
        this.unlikes = article.unlikes;
    }

    public Article(Content content) {
        this.articleId = content.getContentId();
        this.sourceAction = content.getContentURL();
        this.title = content.getTitle();
        this.description = content.getSummary();
        // Uses the thumbnail URL only when both images and its thumbnail are present; otherwise
        // the image is an empty string rather than null.
        this.image = content.getImages()!=null && content.getImages().getMainImageThumbnail()!=null?content.getImages().getMainImageThumbnail().getUrl():"";
        // getContentURL has already appended the edition's query parameters, and it yields an
        // empty string when the content has no URL.
        this.articleAction = content.getContentURL();
        this.source = "";
        this.date = "";
        // publishedAt is an int, so it is stored as its decimal string, which getStamp later reads
        // back.
        this.timestamp = String.valueOf(content.getPublishedAt());
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Returns the same count as getComments.
     */
    public int commented() {
        return comments;
    }

    public String getArticleAction() {
        return articleAction;
    }

    public String getArticleId() {
        return articleId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getComments() {
        return comments;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getLikes() {
        return likes;
    }

    public String getShortDate() {
        if (shortDate == null) {
            // getStamp is in seconds, so it is scaled to milliseconds for Date. For example, a
            // stamp of 86400 becomes 86400000 ms, one day after the epoch, and is formatted in the
            // device's time zone.
            shortDate = DateFormat.format("dd.MM.yyyy", new Date(TimeUnit.SECONDS.toMillis(getStamp()))).toString();
        }
        return shortDate;
    }

    public String getSource() {
        return source;
    }

    public String getSourceAction() {
        return sourceAction;
    }

    public String getSourceDomain() {
        return sourceDomain;
    }

    /**
     * Returns the authority part of getUrl, such as host:port for a URL with a port. If the URL is
     * malformed or has no authority, the raw getUrl value is returned instead. An empty getUrl
     * gives an empty result after the exception is printed.
     */
    public String getSourceLink() {
        URL aURL;
        try {
            aURL = new URL(getUrl());
            if (!TextUtils.isEmpty(aURL.getAuthority())) {
                return aURL.getAuthority();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return getUrl();
    }

    public long getStamp() {

        try {
            // Integer.valueOf throws NumberFormatException for null, for non-numeric text and for
            // values beyond the int range, so each of these yields 0. For example, "1700000000"
            // gives 1700000000, but a 13-digit millisecond value gives 0.
            return Integer.valueOf(timestamp);
        } catch (NumberFormatException ne) {
            return 0;
        }
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public int getUnlikes() {
        return unlikes;
    }

    // The article action is "::"-separated; the URL is its third part.
    public String getUrl() {
        // articleAction must not be null here. For "a::b::c::d" the parts are a, b, c and d, and
        // the result is c. With fewer than three parts, such as "a::b", the result is empty.
        String[] values = articleAction.split("::");
        return values.length > 2 ? values[2] : "";
    }

    /**
     * Returns the same count as getLikes.
     */
    public int liked() {
        return likes;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int unLiked() {
        return unlikes;
    }

    public static class FavouritePost extends Article {
        private long added;

        public FavouritePost() {
            super();
        }

        public FavouritePost(Article article, long added) {
            // The copy constructor brings over the article's JSON-mapped fields; the short date is
            // formatted afresh.
            super(article);
            this.added = added;
        }

        public long getAdded() {
            return added;
        }
    }
}
