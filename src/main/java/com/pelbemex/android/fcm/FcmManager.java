/*
 * Thin singleton wrapper that subscribes to or unsubscribes from Firebase Cloud Messaging topics,
 * ignoring the returned tasks.
 */
package com.pelbemex.android.fcm;

import com.google.firebase.messaging.FirebaseMessaging;

public enum FcmManager {
    INSTANCE;

    public void subscribeToTopic(String topic){
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public void unSubscribeToTopic(String topic){
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
