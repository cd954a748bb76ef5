package com.pelbemex.android.navigation;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;

/**
 * Sends menu selection, native ad loading and activity results on to NavigationActivity static
 * handlers.
 */
public final class NavigationCallbacks implements NativeAd.OnNativeAdLoadedListener, NavigationView.OnNavigationItemSelectedListener, ActivityResultCallback {
    public final NavigationActivity activity;
    public NavigationCallbacks(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationActivity.onNavigationItemSelected(activity, menuItem);
    }
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NavigationActivity.bindNativeAd(activity, nativeAd);
    }
    /**
     * The argument is cast to ActivityResult, so register this only where that is the result type.
     */
    @Override
    public final void onActivityResult(Object object) {
        NavigationActivity.onSignInResult(activity, (ActivityResult)object);
    }
}
