/*
 * Sends analytics events to Firebase Analytics and writes per-device article-read records to the
 * Firebase Realtime Database, all through one lazily created shared instance. The static track
 * helpers and getInstance create that instance on first use, and its constructor loads or creates
 * a device identifier kept in the default shared preferences. Every logging method goes through
 * getFirebaseAnalyticsInstance, which creates its client lazily too. articleRead uses the
 * identifier as the last key of the database path.
 */
package com.pelbemex.android.tracking;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.edition.EditionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FBClient {

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static FBClient fbclient;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Per-install identifier; it survives restarts because the constructor saves it to preferences
     * and reads it back.
     */
    private String randomUUID;

    public static void track(String eventName, String articleId) {
        FBClient.getInstance().trackEvent(eventName, articleId);
    }

    public void trackEvent(String eventName) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(eventName)) {
            getFirebaseAnalyticsInstance().logEvent(eventName, bundle);
        }
    }

    /**
     * Unlike the instance methods, this passes the name straight through with no empty check and
     * no parameters.
     */
    public static void track(String customEvent) {
        FBClient.getInstance().getFirebaseAnalyticsInstance().logEvent(customEvent, null);
    }

    public void trackEvent(String eventName, String articleId) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(eventName)
                && !TextUtils.isEmpty(articleId)) {
            // The article id, not the title, goes into the standard item-name parameter; the
            // three-argument overload puts the title under its own custom key.
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, articleId);
            getFirebaseAnalyticsInstance().logEvent(eventName, bundle);
        }
    }

    public void trackEvent(String eventName, String articleId, String title) {
        Bundle bundle = new Bundle();
        // Nothing is logged unless all three values are non-empty.
        if (!TextUtils.isEmpty(eventName)
                && !TextUtils.isEmpty(articleId)
                && !TextUtils.isEmpty(title)) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, articleId);
            bundle.putString("additional_item_name", title);
            getFirebaseAnalyticsInstance().logEvent(eventName, bundle);
        }
    }

    private FBClient() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(KoritaApplication.getContext());
        randomUUID = defaultSharedPreferences.getString("randomUUID", "");
        // An empty stored value means no identifier has been saved yet, so a new random UUID is
        // created and written asynchronously with apply.
        if (TextUtils.isEmpty(randomUUID)) {
            randomUUID = UUID.randomUUID().toString();
            PreferenceManager.getDefaultSharedPreferences(KoritaApplication.getContext()).edit().putString("randomUUID", randomUUID).apply();
        }
    }

    public static FBClient getInstance() {
        if (fbclient == null) {
            fbclient = new FBClient();
        }
        return fbclient;
    }

    @SuppressLint("HardwareIds")
    public void articleRead(String articleId, String articleTitle) {
        // A remote configuration flag can turn read recording off; when the flag is absent,
        // recording stays on.
        if (ConfigsManager.bool("DisabledArticleRead", false)) {
            return;
        }

        Map<String, Object> readRecord = new HashMap<>();
        readRecord.put("title", articleTitle);

        Date curDate = new Date(System.currentTimeMillis());
        // Each date part is formatted on its own with a fixed locale, giving a four-digit year key
        // and two-digit zero-padded month and day keys, independent of the device's default
        // locale.
        String day = new SimpleDateFormat("dd", Locale.UK).format(curDate);
        String month = new SimpleDateFormat("MM", Locale.UK).format(curDate);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(curDate);

        // The path runs edition, year, month, day, article, then device identifier. setValue
        // replaces that node, so the same device reading the same article twice on one day keeps a
        // single record holding the title.
        FirebaseDatabase.getInstance().getReference()
                .child("/app-data/article-read")
                .child(EditionManager.getEdition().toUpperCase(Locale.ROOT))
                .child(year)
                .child(month)
                .child(day)
                .child(articleId)
                .child(randomUUID)
                .setValue(readRecord);
    }

    public FirebaseAnalytics getFirebaseAnalyticsInstance() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(KoritaApplication.getContext());
        }
        return firebaseAnalytics;
    }

    //action performed in the application
    public void trackAction(String actionName) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(actionName)) {
            bundle.putString("action", actionName);
            // All actions share this one event name and are told apart by the action parameter.
            getFirebaseAnalyticsInstance().logEvent("action_performed", bundle);
        }
    }

    //visit of a news source
    public void trackSourceEvent(String sourceName) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(sourceName)) {
            bundle.putString(FirebaseAnalytics.Param.SOURCE, sourceName);
            getFirebaseAnalyticsInstance().logEvent("source_visit", bundle);
        }
    }
}
