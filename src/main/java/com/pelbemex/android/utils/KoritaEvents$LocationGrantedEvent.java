package com.pelbemex.android.utils;

/**
 * Carries no data; receiving the type is the whole signal.
 */
public class KoritaEvents$LocationGrantedEvent {

    public KoritaEvents$LocationGrantedEvent() {

    }
}
