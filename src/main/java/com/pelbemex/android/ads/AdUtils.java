/*
 * Decides whether banner, native and affiliate ads may appear by combining remote config flags
 * with the launch counter kept by InterstitialAdUtils. processConsent reads the IAB TCF consent
 * strings from the default shared preferences and turns them into Firebase collection switches and
 * the ConfigsManager can-show-ads flag. Only processConsent writes state; the other checks just
 * read it.
 */
package com.pelbemex.android.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.configs.ConfigsManager;

public abstract class AdUtils {
    /**
     * Affiliate ads need the page's banner gate to pass and a remote flag to be on. That flag is
     * read under a fixed key, whatever key is passed in.
     */
    public static boolean affiliateAdEnabled(String key) {
        boolean linkwiseActive = ConfigsManager.getFirebaseConfig("navigation_banner_web_ad");
        return bannerAdEnabled(key) && linkwiseActive;
    }

    public static boolean affiliateBannerMediumEnabled() {
        boolean linkwiseActive = ConfigsManager.getFirebaseConfig("AffiliateBannerMediumEnabled");
        return nativeAdEnabled() && linkwiseActive;
    }

    /**
     * The page key is joined directly to "disabled", so "Home" checks "Homedisabled". A set flag
     * always wins. Otherwise the app must have launched at least twice, so the first launch shows
     * no banner.
     */
    public static boolean bannerAdEnabled(String keyPage) {
        boolean bannerDisabled = ConfigsManager.bool(keyPage.concat("disabled"));
        if (bannerDisabled)
            return false;
        return InterstitialAdUtils.getAppInitLaunchCounter() > 1;
    }

    /**
     * Uses the same launch threshold as banners, plus the global NativeAdEnabled flag.
     */
    public static boolean nativeAdEnabled() {
        return InterstitialAdUtils.getAppInitLaunchCounter() > 1 && ConfigsManager.bool("NativeAdEnabled");
    }

    public static void processConsent() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(KoritaApplication.getContext());
        // An empty default stands for no stored consent, which leaves every flag false. In that
        // case collection is switched off and ads are disallowed.
        String purposeConsents = pref.getString("IABTCF_PurposeConsents", "");
        boolean publisherConsentStorage = false;
        boolean personalizedAdsConsentFlag = false;
        boolean nonPersonalizedAdsConsentFlag = false;
        boolean contentSelectionConsentFlag = false;
        boolean measurementConsentFlag = false;
        boolean analyticsStorageConsentFlag = false;

        Log.d("IABTCF_Purpose", purposeConsents);

        String purposeLegitimateInterests = pref.getString("IABTCF_PurposeLegitimateInterests", "");
        Log.d("IABTCF_PurposeLegitimateInterests", purposeLegitimateInterests);

        // In the TCF string, character i holds purpose i+1, and '1' means granted. Each length
        // guard leaves a flag false when the string is too short. For example, "1111111" sets the
        // first four flags but leaves measurement and analytics false.
        if (!purposeConsents.isEmpty()) {
            if (purposeConsents.length() >= 1 && purposeConsents.charAt(0) == '1') {
                personalizedAdsConsentFlag = true;
            }

            if (purposeConsents.length() >= 2 && purposeConsents.charAt(1) == '1') {
                nonPersonalizedAdsConsentFlag = true;
            }

            if (purposeConsents.length() >= 3 && purposeConsents.charAt(2) == '1') {
                contentSelectionConsentFlag = true;
            }

            if (purposeConsents.length() >= 7 && purposeConsents.charAt(6) == '1') {
                publisherConsentStorage = true;
            }

            if (purposeConsents.length() >= 9 && purposeConsents.charAt(8) == '1') {
                measurementConsentFlag = true;
            }

            if (purposeConsents.length() >= 10 && purposeConsents.charAt(9) == '1') {
                analyticsStorageConsentFlag = true;
            }
        }

        // Legitimate interest can only raise the four flags that are still false. It never sets
        // the personalized-ads or content-selection flags.
        if (!purposeLegitimateInterests.isEmpty()) {
            if (!nonPersonalizedAdsConsentFlag && purposeLegitimateInterests.length() >= 2 && purposeLegitimateInterests.charAt(1) == '1') {
                nonPersonalizedAdsConsentFlag = true;
            }

            if (!publisherConsentStorage && purposeLegitimateInterests.length() >= 7 && purposeLegitimateInterests.charAt(6) == '1') {
                publisherConsentStorage = true;
            }

            if (!measurementConsentFlag && purposeLegitimateInterests.length() >= 9 && purposeLegitimateInterests.charAt(8) == '1') {
                measurementConsentFlag = true;
            }

            if (!analyticsStorageConsentFlag && purposeLegitimateInterests.length() >= 10 && purposeLegitimateInterests.charAt(9) == '1') {
                analyticsStorageConsentFlag = true;
            }
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Crashlytics follows the index-9 flag, and Analytics collection follows the index-8 flag.
        crashlytics.setCrashlyticsCollectionEnabled(analyticsStorageConsentFlag);
        FirebaseAnalytics.getInstance(KoritaApplication.getContext()).setAnalyticsCollectionEnabled(measurementConsentFlag);

        // This user property is taken from the index-2 content-selection flag.
        FirebaseAnalytics.getInstance(KoritaApplication.getContext()).setUserProperty("allow_personalized_ads", contentSelectionConsentFlag ? "true" : "false");

        // All five flags must be true. For example, a string of ten '1's allows ads, but a '0' at
        // index 6 with no legitimate-interest fallback blocks them. The content-selection flag has
        // no effect here.
        ConfigsManager.setCanShowAds(
                personalizedAdsConsentFlag &&
                        nonPersonalizedAdsConsentFlag &&
                        publisherConsentStorage &&
                        measurementConsentFlag &&
                        analyticsStorageConsentFlag
        );
    }

    /**
     * Builds a default request with no extras.
     */
    public static AdRequest requestAd() {
        return new AdRequest.Builder().build();
    }
}
