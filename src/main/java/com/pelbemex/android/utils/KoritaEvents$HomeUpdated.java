package com.pelbemex.android.utils;

/**
 * Posted on the default EventBus after a home-screen restore reports success.
 */
public class KoritaEvents$HomeUpdated {
    public KoritaEvents$HomeUpdated() {
    }
}
