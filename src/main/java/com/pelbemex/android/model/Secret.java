/*
 * Gson target for a reply holding an encoded "secret" and a "message". Both credential getters
 * decode the secret as Base64 and UTF-8 text, then split it on "::" and return a different part
 * each.
 */
package com.pelbemex.android.model;

import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;

public class Secret {

    @SerializedName("secret")
    @Expose
    private String secret;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returns the part before the first "::".
     */
    public String getAccessKeyId() {
        byte[] data = Base64.decode(secret, Base64.NO_WRAP);
        String text = new String(data, StandardCharsets.UTF_8);
        return text.split("::")[0];
    }

    public String getSecret() {
        return secret;
    }

    /**
     * Returns the second part; the decoded text must contain "::", or indexing [1] throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getSecretAccessKey() {
        byte[] data = Base64.decode(secret, Base64.NO_WRAP);
        String text = new String(data, StandardCharsets.UTF_8);
        return text.split("::")[1];
    }

}
