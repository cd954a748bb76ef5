/*
 * Holds the fields of one Firebase data message together with the time it was received. The
 * constructor copies title, msg, image, action and source from the data map when present, and
 * isValid decides whether the item is worth showing.
 */
package com.pelbemex.android.fcm;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.google.firebase.messaging.RemoteMessage;

import java.io.Serializable;
import java.util.Date;

public class NotificationItem implements Serializable {

    private static final long serialVersionUID = 1230565231546L;

    private String title = "";
    private String message = "";
    private String imageURL = "";
    private String action = "";
    private String date = "";
    /**
     * Unlike the other strings this has no "" default, so it stays null when the message carries
     * no source.
     */
    private String source;
    private String sourceImage = "";

    private long time;
    private long expiresAtMillis;

    public NotificationItem(RemoteMessage message){
        if(message.getData() != null && message.getData().containsKey("title"))
            title = message.getData().get("title");

        if(message.getData() != null && message.getData().containsKey("msg"))
            this.message = message.getData().get("msg");

        if(message.getData() != null && message.getData().containsKey("image"))
            imageURL = message.getData().get("image");

        if(message.getData() != null && message.getData().containsKey("action"))
            action = message.getData().get("action");

        if(message.getData() != null && message.getData().containsKey("source"))
            source = message.getData().get("source");

        // Each timestamp calls currentTimeMillis on its own, so they can differ by a few
        // milliseconds; the date uses the device's default time zone. The expiry adds 7 × 24 ×
        // 3,600,000 ms.
        time = System.currentTimeMillis();
        date = DateFormat.format("dd.MM.yyyy", new Date(System.currentTimeMillis())).toString();
        // One week from now.
        expiresAtMillis = System.currentTimeMillis() + 604800000L;

    }

    /**
     * Only the title counts: a message whose title key is missing or empty is invalid even if it
     * has a body or an image.
     */
    public boolean isValid(){
        return !TextUtils.isEmpty(title);
    }

    public String getTitle() {
        return title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getAction() {
        return action;
    }

    public String getSource() {
        return source;
    }
}
