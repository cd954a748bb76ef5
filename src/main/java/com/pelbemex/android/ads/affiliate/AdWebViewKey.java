/*
 * Gives each affiliate web-view ad slot a string name, returned by getDisplayName.
 */
package com.pelbemex.android.ads.affiliate;

public enum AdWebViewKey {

    INTERSTITIAL("AffiliateInterstitial"),
    BANNER("AffiliateBannerMedium"),
    BANNER_SMALL("LinkwiseBannerSmall");

    private final String displayName;

    AdWebViewKey(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
