package com.pelbemex.android.utils;

/**
 * Abstract and memberless, so only a subclass can be instantiated.
 */
public abstract class KoritaEvents$KoritaSignOut {
    public KoritaEvents$KoritaSignOut() {}
}
