package com.pelbemex.android.utils;

/**
 * Field-less marker; only its type carries meaning to subscribers.
 */
public class KoritaEvents$LocationEvent {

    public KoritaEvents$LocationEvent() {

    }
}
