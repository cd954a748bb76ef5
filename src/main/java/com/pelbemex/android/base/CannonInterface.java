package com.pelbemex.android.base;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelbemex.android.ads.affiliate.AdWebView;
import com.pelbemex.android.model.article.Article;

import java.util.List;

/**
 * Ad and event hooks a screen offers to its views. Where a has method returns false, the matching
 * getter may return null.
 */
public interface CannonInterface {

    /**
     * Does this context have a native ad?
     */
    boolean hasNativeAds();

    /**
     * Get native ad by position
     */
    NativeAdView getNativeAd(int position);

    /**
     * Get list of articles including ads
     */
    List<Article> getNativeAdArticles();

    /**
     * Context has an affiliate ad?
     */
    boolean hasAffiliateAd(final String key);

    /**
     * Get an affiliate ad by the given key
     */
    AdWebView getAffiliateAd(final String key);

    /**
     * Given key, get an ad view for context
     */
    AdView getAdView(final String key, final boolean shouldLoad);

    /**
     * Fire Event in context
     */
    void fire(final String event);

}
