package com.pelbemex.android.utils;

/**
 * No fields; posting an instance is the entire message.
 */
public class KoritaEvents$ScrollToTop {
    public KoritaEvents$ScrollToTop() {
    }
}
