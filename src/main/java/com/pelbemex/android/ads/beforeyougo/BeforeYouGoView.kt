/*
 * Builds a scrollable "before you go" list that mixes shuffled most-read articles with ad slots,
 * where remote config decides whether the ads are HTML script ads rendered in a WebView or
 * adaptive AdMob banners. load asks buildItems for an ordered list of Article, MGIDItem and
 * BannerItem entries and turns each into a child view of the bound container, in list order. Taps
 * on articles and on links inside script ads are passed to the caller's fire callback as action
 * strings and also tracked. The binding set by load is the only shared state, and onDestroy uses
 * it to tear down ad views, so it only has an effect after load has run.
 */
package com.pelbemex.android.ads.beforeyougo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.pelbemex.android.ActivityCannon
import com.pelbemex.android.R
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.databinding.ViewBeforeYouGoArticleBinding
import com.pelbemex.android.databinding.ViewBeforeYouGoBinding
import com.pelbemex.android.databinding.ViewMGidItemBinding
import com.pelbemex.android.model.article.Article
import com.pelbemex.android.tracking.FBClient
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
class BeforeYouGoView(context: Context) : FrameLayout(context) {

    /**
     * Null until load inflates it; onDestroy reads it with safe calls, so calling it before load
     * does nothing.
     */
    private var binding: ViewBeforeYouGoBinding? = null

    fun load(fire: (String) -> Unit): View {
        // Each call inflates a fresh layout and replaces the previous binding, so onDestroy only
        // reaches the views from the latest call.
        binding = ViewBeforeYouGoBinding.inflate(LayoutInflater.from(context))

        val items = buildItems()

        // Children are added in the order buildItems returns, so ad slots land exactly between the
        // articles where they were inserted.
        items.forEach {
            when (it) {
                is Article ->
                    binding?.container?.addView(createArticle(it, context, fire))
                is MGIDItem ->
                    binding?.container?.addView(createAd(it, context, fire))
                is BannerItem ->
                    binding?.container?.addView(createBannerAd(context as Activity))
            }
        }

        // The inflated root is returned rather than added to this FrameLayout, so the caller is
        // responsible for attaching it.
        return binding!!.root
    }

    fun createArticle(article: Article, context: Context, fire: (String) -> Unit): View {
        val articleBinding = ViewBeforeYouGoArticleBinding.inflate(LayoutInflater.from(context))

        // The image is half as tall as the screen is wide, a 2:1 frame; on a 1080 px wide screen
        // it is 540 px high.
        val imageHeight = context.resources.displayMetrics.widthPixels / 2
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight)

        val margin = context.resources.getDimension(R.dimen.margin_large).toInt()

        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin

        articleBinding.mainImage.layoutParams = layoutParams

        articleBinding.title.text = article.source
        val imageUrl = ConfigsManager.image(article.source)

        // The source logo is only loaded when config maps the source to a non-empty image URL;
        // otherwise the logo view keeps its layout default.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .fit()
                .centerCrop()
                .into(articleBinding.logo)
        }

        articleBinding.mainTitle.text = article.title

        Picasso.get()
            .load(article.image)
            .placeholder(R.drawable.placeholder)
            .fit()
            .centerCrop()
            .into(articleBinding.mainImage)

        // One listener is shared by the image and the title, so both taps produce the same
        // tracking and the same action.
        val clickListener = View.OnClickListener { onArticleClick(fire, article, it) }

        articleBinding.mainImage.setOnClickListener(clickListener)
        articleBinding.mainTitle.setOnClickListener(clickListener)
        // The article stamp is in seconds and is converted to milliseconds for the relative "ago"
        // text.
        articleBinding.mainItemAgo.setReferenceTime(TimeUnit.SECONDS.toMillis(article.stamp))

        return articleBinding.root
    }

    /**
     * Tracks the click, hands the article's action string to the caller, then records the read and
     * the source event.
     */
    private fun onArticleClick(fire: (String) -> Unit, article: Article, v: View) {
        FBClient.track(BeforeYouGoAction.name, BeforeYouGoAction.ARTICLE_CLICK.event)
        fire(article.articleAction)
        FBClient.getInstance().articleRead(article.articleId, article.title)
        FBClient.getInstance().trackSourceEvent(article.source)
    }

    fun buildItems(): List<Any> {
        val mostRead = ConfigsManager.getInstance().mostRead

        // A new random order is drawn on every call, so each load shows the articles in a
        // different order.
        val shuffled = mostRead.shuffled()

        // Returning here keeps the ad insertions safe, because inserting at index 1 needs at least
        // one article already in the list.
        if (shuffled.isEmpty()) {
            return emptyList()
        }

        // At most ten articles are shown
        val filtered = if (shuffled.size > 9) {
            shuffled.take(10)
        } else {
            shuffled
        }

        val arrayList = ArrayList<Any>(filtered)

        // Only "BANNER" selects banners; "MGID", the empty default and any other value all fall
        // through to script ads.
        val adType = ConfigsManager.getFirebaseConfig("BeforeYouGoAdType", "")
        if (adType == "MGID") {
            return byAddingMGIDAds(arrayList)
        }

        if (adType == "BANNER") {
            return byAddingBannerAds(arrayList)
        }

        return byAddingMGIDAds(arrayList)
    }

    private fun byAddingBannerAds(arrayList: MutableList<Any>): MutableList<Any> {
        // With ten articles the list grows 10 to 11 to 12 to 13, leaving banners at positions 1, 4
        // and 7, each separated by two articles; with two articles only the first banner is added.
        arrayList.add(1, BannerItem(1))
        if (arrayList.size > 3) {
            arrayList.add(4, BannerItem(3))
        }
        if (arrayList.size > 6) {
            arrayList.add(7, BannerItem(7))
        }
        return arrayList
    }

    /**
     * Script ads are skipped entirely when the first-slot script is empty; the second and third
     * slots use a different config script but the same 1, 4, 7 spacing as banners.
     */
    private fun byAddingMGIDAds(arrayList: MutableList<Any>): MutableList<Any> {
        val webviewAd = ConfigsManager.getFirebaseConfig("web_view_suggested_news_script", "")
        if (webviewAd.isEmpty()) {
            return arrayList
        }

        val webViewAdItem = ConfigsManager.getFirebaseConfig("web_view_suggested_news_script", "")
        arrayList.add(1, MGIDItem(webViewAdItem!!))

        if (arrayList.size > 3) {
            val adBody = ConfigsManager.getFirebaseConfig("impact_suggested_news_script", "")
            arrayList.add(4, MGIDItem(adBody!!))
        }

        if (arrayList.size > 6) {
            val adBody = ConfigsManager.getFirebaseConfig("impact_suggested_news_script", "")
            arrayList.add(7, MGIDItem(adBody!!))
        }
        return arrayList
    }

    /***
     * Ads rendered from a configured HTML script inside a WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun createAd(mgidItem: MGIDItem, context: Context, fire: (String) -> Unit): View {
        val adBinding = ViewMGidItemBinding.inflate(LayoutInflater.from(context))

        // The configured ad markup is a script, so it only renders with JavaScript on.
        adBinding.webView.settings.javaScriptEnabled = true

        // Algorithmic darkening is only allowed where the WebView build supports it, letting the
        // ad follow a dark theme.
        if (@Suppress("DEPRECATION")
            WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)
        ) {
            @Suppress("DEPRECATION")
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(adBinding.webView.settings, true)
        }

        adBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // The placeholder holder fades out over 2000 ms, then is hidden and its alpha
                // reset to 1 so it would appear fully opaque if shown again.
                adBinding.holder.animate().alpha(0F).setDuration(2000).withEndAction {
                    adBinding.webView.isVisible = true
                    adBinding.holder.isInvisible = true
                    adBinding.holder.alpha = 1F
                }.start()
                adBinding.webView.isVisible = true
                FBClient.track(BeforeYouGoAction.name, BeforeYouGoAction.AD_LOAD.event)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.d("onReceivedError", error.toString())

                // On a load error both the WebView and the holder are hidden, so a failed ad takes
                // no visible space.
                adBinding.webView.isVisible = false
                adBinding.holder.isVisible = false

                FBClient.track(BeforeYouGoAction.name, BeforeYouGoAction.AD_ERROR.event)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation from the ad, such as a tapped link, is wrapped as an
                // external-link action and sent to the caller instead of opening inside the
                // WebView.
                request?.url?.let {
                    val link = ActivityCannon.buildFire("GOTO_EXTERNAL_LINK", it.toString())
                    fire(link)
                    FBClient.track(BeforeYouGoAction.name, BeforeYouGoAction.AD_CLICK.event)
                }
                // Returning true cancels the WebView's own navigation even when the request has no
                // URL.
                return true
            }
        }

        // The script is loaded as inline HTML against a base URL from config, which relative URLs
        // in the script resolve against.
        adBinding.webView.loadDataWithBaseURL(
            ConfigsManager.getFirebaseConfig("home_suggested_news_script_base_url", "https://news-portal.example"),
            mgidItem.data,
            "text/html",
            "UTF-8",
            null
        )

        return adBinding.root
    }

    @Suppress("DEPRECATION")
    private fun createBannerAd(activity: Activity): View {
        val adSize = getBannerAdAdSize(activity)

        // Each banner slot gets its own AdView, with the ad unit taken from string resources and a
        // width-adapted size.
        val mAdView = AdView(activity)

        mAdView.adUnitId = activity.resources.getString(R.string.adaptive_banner)
        mAdView.adSize = adSize

        val adRequest = AdRequest.Builder().build()

        mAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                mAdView.isVisible = false
            }

            override fun onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }

        mAdView.loadAd(adRequest)

        return mAdView
    }

    private fun getBannerAdAdSize(activity: Activity): AdSize {
        // Adaptive banners take a width in dp, so pixels are divided by density; for example, 1080
        // px at density 2.625 gives 411 dp. Newer releases read the window bounds, older ones the
        // display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val density = resources.displayMetrics.density

            // Calculate the width of the banner ad
            val adWidthPixels = windowMetrics.bounds.width()

            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth)
        } else {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density

            val adWidth = (widthPixels / density).toInt()

            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth)
        }
    }

    /**
     * Holds the raw HTML script that createAd loads into the WebView.
     */
    data class MGIDItem(val data: String)

    data class BannerItem(
        private val index: Int
    )

    fun onDestroy() {
        binding?.container?.children?.forEach {
            // Each AdView is destroyed before it is removed, so that its ad resources are
            // released. A script ad's WebView is taken out and destroyed; other children are only
            // removed.
            if (it is AdView) {
                it.destroy()
            }
            it.findViewById<WebView>(R.id.web_view)?.let { web ->
                (web.parent as ViewGroup).removeView(web)
                web.destroy()
            }
        }

        /**
         * Children are removed only after the loop, so the container's child list is not changed
         * while it is being iterated.
         */
        binding?.container?.removeAllViews()
    }
}
