/*
 * Keeps an app-launch counter in the private "Korita" preferences file. The launch interstitial,
 * like the banner and native ads, needs a count above 1 and its remote flag turned on.
 */
package com.pelbemex.android.ads;

import android.content.Context;

import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.configs.ConfigsManager;

public abstract class InterstitialAdUtils {

    /**
     * This is a read-then-write: a missing key counts as 0, so the first call stores 1. apply()
     * saves the value asynchronously.
     */
    public static void setAppInitLaunchCounter() {
        int launchCount = getAppInitLaunchCounter();
        KoritaApplication.getContext().getSharedPreferences("Korita", Context.MODE_PRIVATE).edit()
                .putInt("AppInitLaunch", ++launchCount).apply();
    }

    public static int getAppInitLaunchCounter() {
        return KoritaApplication.getContext().getSharedPreferences("Korita", Context.MODE_PRIVATE).getInt("AppInitLaunch", 0);
    }

    public static boolean shouldShowLaunchAd() {
        return InterstitialAdUtils.getAppInitLaunchCounter() > 1 && ConfigsManager.bool("InterstialLaunchEnabled");
    }
}
