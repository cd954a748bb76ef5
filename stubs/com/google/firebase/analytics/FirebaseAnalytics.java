// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): keeps nothing
// and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Like the setters below, this does nothing in this stub, where Firebase Analytics records the
     * event for upload.
     */
    public void logEvent(String name, Bundle params) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public void setUserProperty(String name, String value) {
    }

    public static class Param {
        public static final String ITEM_NAME = "item_name";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SOURCE = "source";
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }
}
