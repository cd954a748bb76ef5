/*
 * Keeps an access id and key in a lazily created singleton backed by the app-private "Korita"
 * shared preferences. setSecret Base64-decodes a Secret, splits it on "::" and stores both parts
 * in memory and under "Access_ID" and "Access_KEY". The getters prefer the in-memory value and
 * fall back to preferences when it is null or empty, so a pair saved by an earlier process is
 * still returned after a restart.
 */
package com.pelbemex.android.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.model.Secret;

import java.nio.charset.StandardCharsets;

public class CredentialsHandler {

    /**
     * Built on the first getInstance call and kept for the life of the process.
     */
    private static CredentialsHandler instance = null;
    private static final char[] SEKRIT = "PLACEHOLDER_SECRET".toCharArray();

    private String accessId;
    private String accessKey;

    /**
     * Returns "" when neither memory nor preferences hold an id, because getStringValue defaults
     * to the empty string.
     */
    public static String getAccessKeyId() {
        if (TextUtils.isEmpty(getInstance().accessId)) {
            return SecurePreferences.getStringValue(KoritaApplication.getContext(), "Access_ID");
        } else {
            return getInstance().accessId;
        }
    }

    public static CredentialsHandler getInstance() {
        if (instance == null) {
            instance = new CredentialsHandler();
        }
        return instance;
    }

    public static String getSecretAccessKey() {
        if (TextUtils.isEmpty(getInstance().accessKey)) {
            return SecurePreferences.getStringValue(KoritaApplication.getContext(), "Access_KEY");
        } else {
            return getInstance().accessKey;
        }
    }

    /**
     * The decoded text must contain "::". For example, "abc::xyz" gives id "abc" and key "xyz",
     * and any further parts are ignored. Without the separator, parts has one element, so parts[1]
     * throws after the id field has already been replaced.
     */
    public static void setSecret(final Secret secret) {
        String decoded = new String(Base64.decode(secret.getSecret(), Base64.NO_WRAP), StandardCharsets.UTF_8);
        String[] parts = decoded.split("::");
        getInstance().accessId = parts[0];
        getInstance().accessKey = parts[1];
        // A failed preference write is reported to Crashlytics and swallowed, and the in-memory
        // pair stays set.
        try {
            SecurePreferences.setValue(KoritaApplication.getContext(), "Access_ID", parts[0]);
            SecurePreferences.setValue(KoritaApplication.getContext(), "Access_KEY", parts[1]);
        } catch (final RuntimeException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    abstract static class SecurePreferences {

        static String getStringValue(final Context context, final String key) {
            return KoritaApplication.getContext().getSharedPreferences("Korita", Context.MODE_PRIVATE)
                    .getString(key, "");
        }

        static void setValue(final Context context, final String key, final String value) {
            KoritaApplication.getContext().getSharedPreferences("Korita",
                    Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}
