/*
 * Analytics event names for the before-you-go placement, whose own name sits in the companion.
 */
package com.pelbemex.android.ads.beforeyougo

enum class BeforeYouGoAction(val event: String) {
    AD_CLICK("mgid_ad_click"),
    AD_LOAD("mgid_ad_loaded"),
    AD_ERROR("mgid_ad_load_error"),
    ARTICLE_CLICK("before_you_go_article_click"),
    SHOWN("shown");
    companion object {
        val name: String = "before_you_go"
    }
}
