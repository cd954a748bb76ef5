package com.pelbemex.android.utils;

/**
 * Payload-free marker; subscribers distinguish it by type only.
 */
public class KoritaEvents$UserAuth {
    public KoritaEvents$UserAuth() {}
}
