/*
 * Shows an HTML ad from remote config in a WebView inside a FrameLayout and reports the outcome
 * through AdAction. load stores the callbacks, sets up the WebView, then loads the HTML against a
 * configured base URL. Link taps never navigate the WebView: the URL goes to AdAction.open and a
 * click is tracked. Main-frame errors call onError and full progress calls onLoaded, and hosts
 * must forward onPause, onResume and onDestroy.
 */
package com.pelbemex.android.ads.affiliate

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.tracking.FBClient

import java.net.URLDecoder

class AdWebView : FrameLayout {
    /**
     * Implemented by the hosting screen; open receives each tapped link instead of the WebView
     * loading it.
     */
    interface AdAction {
        fun open(url: String)
        fun onError()
        fun onLoaded()
    }

    private var webView: WebView
    /**
     * Set only by load and cleared by onDestroy; every callback uses a safe call, so a null value
     * just drops the event.
     */
    var actions: AdAction? = null
        private set

    /**
     * Set by the chrome client at full progress, and failedToLoad by main-frame errors; nothing
     * here resets either flag.
     */
    var loaded: Boolean = false
    var failedToLoad: Boolean = false

    constructor(context: Context): super(context) {
        this.webView = WebView(context)
        addView(webView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            this.gravity = Gravity.CENTER
        })
    }
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        this.webView = WebView(context, attributeSet)
        addView(webView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
    }

    // Returns the host of the target link that follows "lnkurl" in the decoded click URL.
    private fun extractDomain(url: String): String {
        val result = URLDecoder.decode(url, "UTF-8")
        val splits = result.split("lnkurl")
        if(splits.size < 2) return "n_a"
        val pattern = "https?://(?:www\\.)?([^/]+)".toRegex()
        val matchResult = pattern.find(splits[1])
        // A match has two groups, the whole match and the host, so this turns a missing match into
        // n_a.
        val groups = matchResult?.groups?.size ?: 0
        if(groups < 2) return "n_a"
        return matchResult?.groups?.get(1)?.value ?: "n_a"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(key: AdWebViewKey) {
        webView.settings.javaScriptEnabled = true
        // On API 33+ the feature check answers for the framework, but the setter needs a loaded
        // WebView package, which a device may lack.
        if(WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING) && WebViewCompat.getCurrentWebViewPackage(context) != null) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true)
        }
        webView.webViewClient = object: WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only an error of the main page marks the ad failed and calls onError; a failing
                // picture or script leaves a working ad in place.
                if (request?.isForMainFrame == false) return
                failedToLoad = true
                Log.d("onReceivedError", error.toString())
                FBClient.track(AffiliateAdEvents.LOAD_ERROR.event, key.displayName)
                actions?.onError()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true for every request keeps the WebView on the ad page; a request
                // without a URL is swallowed with no callback.
                request?.url?.let { link ->
                    actions?.open(link.toString())
                    FBClient.getInstance().trackEvent(AffiliateAdEvents.CLICK.event, key.displayName, extractDomain(link.toString()))
                }
                return true
            }
        }
        webView.setWebChromeClient(object: WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100, so this runs whenever 100 is reported.
                if(newProgress > 99) {
                    loaded = true
                    actions?.onLoaded()
                    FBClient.track(AffiliateAdEvents.LOADED.event, key.displayName)
                }
            }
        })
    }

    fun load(key: AdWebViewKey, actions: AdAction) {
        this.actions = actions
        initWebView(key)
        // The key is the placement's display name; the empty default sends a missing entry to the
        // error path, which calls onError synchronously without setting failedToLoad or tracking
        // LOAD_ERROR.
        val html = ConfigsManager.getFirebaseConfig(key.displayName, "")
        if(html.isEmpty()) {
            actions.onError()
            return
        }
        // The base URL sets the page origin, so relative links and scripts in the HTML resolve
        // against it.
        webView.loadDataWithBaseURL(
            ConfigsManager.getFirebaseConfig("home_suggested_news_script_base_url", "https://korita-news.com"),
            html,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * actions is cleared first so teardown reaches no host code; after destroy the WebView must
     * not be used again.
     */
    fun onDestroy() {
        actions = null
        webView.setWebChromeClient(null)
        webView.destroy()
    }

    fun onPause() {
        webView.onPause()
    }

    fun onResume() {
        webView.onResume()
    }
}
