package com.pelbemex.android.comment.model;

import java.util.Map;

/**
 * A comment as stored in the database under {pushKey}/{uid}/comment. The getters name the stored
 * keys: userId, username, image, comment and stamp (milliseconds).
 */
public class Comment {

    private String userId;
    private String username;
    private String image;
    private String comment;
    private long stamp;

    public Comment() {
    }

    /**
     * A new comment, stamped now.
     */
    public Comment(String userId, String username, String image, String comment) {
        this.userId = userId;
        this.username = username;
        this.image = image;
        this.comment = comment;
        this.stamp = System.currentTimeMillis();
    }

    /**
     * Reads a comment back from the map the database returns. Missing texts become "", a missing
     * stamp 0.
     */
    public Comment(Map<String, Object> map) {
        this.userId = text(map.get("userId"));
        this.username = text(map.get("username"));
        this.image = text(map.get("image"));
        this.comment = text(map.get("comment"));
        Object s = map.get("stamp");
        this.stamp = s instanceof Number ? ((Number) s).longValue() : 0;
    }

    private static String text(Object o) {
        return o != null ? o.toString() : "";
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getImage() {
        return image;
    }

    public String getComment() {
        return comment;
    }

    public long getStamp() {
        return stamp;
    }
}
