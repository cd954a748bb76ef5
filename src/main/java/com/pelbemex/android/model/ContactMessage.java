/*
 * Carries an email, a subject and a message under the JSON keys "email", "subject" and "message".
 * The fields are final and set only by the constructor.
 */
package com.pelbemex.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the contact POST.
 */
public class ContactMessage {

    @Expose
    @SerializedName("email")
    private final String email;

    @Expose
    @SerializedName("subject")
    private final String subject;

    @Expose
    @SerializedName("message")
    private final String message;

    public ContactMessage(String email, String subject, String message) {
        this.email = email;
        this.subject = subject;
        this.message = message;
    }
}
