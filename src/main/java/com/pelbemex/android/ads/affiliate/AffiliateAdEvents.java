/*
 * Maps each affiliate ad outcome (click, load failure, display) to the event name returned by
 * getEvent.
 */
package com.pelbemex.android.ads.affiliate;

public enum AffiliateAdEvents {

    CLICK("affiliate_click"),
    LOAD_ERROR("affiliate_error_load"),
    LOADED("affiliate_display");

    private final String event;

    AffiliateAdEvents(String event) {
        this.event = event;
    }

    public final String getEvent() {
        return event;
    }

}
