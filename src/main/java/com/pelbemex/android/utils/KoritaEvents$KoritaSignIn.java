package com.pelbemex.android.utils;

/**
 * Marker with no fields; subscribers react to its type alone.
 */
public class KoritaEvents$KoritaSignIn {
    public KoritaEvents$KoritaSignIn() {}
}
