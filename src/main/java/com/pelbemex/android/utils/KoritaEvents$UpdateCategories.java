package com.pelbemex.android.utils;

/**
 * Marker event with no payload; only its type matters.
 */
public class KoritaEvents$UpdateCategories {
    public KoritaEvents$UpdateCategories() {
    }
}
