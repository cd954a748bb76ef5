package com.pelbemex.android.navigation

import android.view.View
import com.pelbemex.android.ActivityCannon
import com.pelbemex.android.ads.affiliate.AdWebView

/**
 * Clicks open the target through GOTO_EXTERNAL_LINK. Error and load events are ignored, so this
 * banner's layout visibility never changes, unlike the small banner.
 */
fun NavigationActivity.getAffiliateBannerMediumAction(): AdWebView.AdAction {
    return object : AdWebView.AdAction {
        override fun open(action: String) {
            fire(ActivityCannon.buildFire("GOTO_EXTERNAL_LINK", action))
        }

        override fun onError() {}

        override fun onLoaded() {}
    }
}

/**
 * Hides the small banner layout when the ad fails and shows it once it has loaded.
 */
fun NavigationActivity.getAffiliateBannerSmallAction(): AdWebView.AdAction {
    return object : AdWebView.AdAction {
        override fun open(action: String) {
            fire(ActivityCannon.buildFire("GOTO_EXTERNAL_LINK", action))
        }

        override fun onError() {
            binding?.webAddLayout?.visibility = View.GONE
        }

        override fun onLoaded() {
            binding?.webAddLayout?.visibility = View.VISIBLE
        }
    }
}
