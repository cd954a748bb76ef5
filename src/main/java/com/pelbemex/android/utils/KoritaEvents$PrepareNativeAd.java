package com.pelbemex.android.utils;

/**
 * Empty marker event; subscribers act on the type alone.
 */
public class KoritaEvents$PrepareNativeAd {
    public KoritaEvents$PrepareNativeAd() {

    }
}
