/*
 * Builds ad views for the source screen and posts each finished view to one LiveData that the
 * screen observes. The remote "sourceAdType" setting picks the path: "banner" starts a chain of
 * banner loads from the constructor, and any other value lets loadNativeAd request a native ad and
 * inflate it into a big or small layout. Every banner and native ad object is recorded as a
 * destroy callback, so onCleared can release them all at once. Values are typed Any because they
 * may be an AdView or a NativeAdView.
 */
package com.pelbemex.android.source

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelbemex.android.R
import com.pelbemex.android.ads.AdUtils
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.databinding.ItemGridNativeAdBigBinding
import com.pelbemex.android.databinding.ItemNativeAdSmallBinding

class SourceActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the latest ad view; each successful load replaces the previous value.
     */
    val ad = MutableLiveData<Any>()

    /**
     * Views are inflated and created with the application context, not an activity's.
     */
    private val context by lazy {
        getApplication<Application>().applicationContext
    }

    /**
     * Assigned only inside loadNativeAd, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adLoader: AdLoader

    /**
     * The destroy calls of every banner and native ad made here, shown or not, run when the
     * ViewModel is cleared.
     */
    private val madeAds = mutableListOf<() -> Unit>()

    /**
     * In banner mode, loading starts as soon as the ViewModel is created; native mode waits for
     * loadNativeAd.
     */
    init {
        if (AdUtils.nativeAdEnabled()) {
            if (ConfigsManager.getFirebaseConfig("sourceAdType", "") == "banner") {
                loadBannerAd()
            }
        }
    }

    /**
     * Counts finished banner loads, whether they succeeded or failed. The chain stops once it
     * reaches 5, so at most five AdViews are created per ViewModel.
     */
    private var counter = 0


    /**
     * Registers each child view with the NativeAdView before filling it, and calls setNativeAd
     * last, after all assets are set.
     */
    private fun createNativeAdBig(ad: NativeAd): NativeAdView {
        val binding = ItemGridNativeAdBigBinding.inflate(LayoutInflater.from(context))
        binding.nativeAdView.headlineView = binding.adHeadline
        binding.nativeAdView.mediaView = binding.mediaView
        binding.nativeAdView.bodyView = binding.adBody
        binding.nativeAdView.iconView = binding.icon
        binding.nativeAdView.advertiserView = binding.adSource
        binding.nativeAdView.callToActionView = binding.adAction
        binding.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        // The icon row is shown only when the ad has both an icon and a non-empty advertiser; an
        // icon with an empty advertiser hides the whole row.
        if (ad.icon != null && !TextUtils.isEmpty(ad.advertiser)) {
            val icon = ad.icon
            val iconDrawable = icon!!.drawable
            binding.icon.setImageDrawable(iconDrawable)
            binding.adSource.text = ad.advertiser
            binding.iconLayout.visibility = View.VISIBLE
        } else {
            binding.iconLayout.visibility = View.GONE
        }
        Log.d("Source native ads", "received ad with title: ${ad.headline}")
        binding.adHeadline.text = ad.headline
        binding.adBody.text = ad.body
        binding.mediaView.mediaContent = ad.mediaContent
        binding.adAction.text = ad.callToAction
        binding.nativeAdView.setNativeAd(ad)
        return binding.nativeAdView
    }

    /**
     * The small layout has no icon or advertiser, and its media is scaled CENTER_INSIDE so it is
     * not cropped.
     */
    private fun createNativeAdSmall(ad: NativeAd): NativeAdView {
        val binding = ItemNativeAdSmallBinding.inflate(LayoutInflater.from(context))
        binding.nativeAdView.headlineView = binding.adHeadline
        binding.nativeAdView.mediaView = binding.mediaView
        binding.nativeAdView.bodyView = binding.adBody
        binding.nativeAdView.callToActionView = binding.adAction
        binding.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
        binding.adHeadline.text = ad.headline
        binding.adBody.text = ad.body
        binding.mediaView.mediaContent = ad.mediaContent
        binding.adAction.text = ad.callToAction
        binding.nativeAdView.setNativeAd(ad)
        return binding.nativeAdView
    }

    /**
     * Gets an ad size to request.
     */
    private fun getBannerAdAdSize(context: Context): AdSize {
        // Both branches compute the same width and differ only in how they read the window size.
        // Example: a 1080 px window, a 16 px margin and density 2.75 give (1080 - 64) / 2.75 =
        // 369.45, which truncates to 369 dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.currentWindowMetrics
            val displayMetrics = context.resources.displayMetrics
            val adWidthPixels = windowMetrics.bounds.width()
            val density = displayMetrics.density
            val adWidth = ((adWidthPixels - context.resources.getDimensionPixelSize(
                R.dimen.margin_smal
            ) * 4) / density).toInt()
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth)
        } else {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidth =
                ((outMetrics.widthPixels - context.resources.getDimensionPixelSize(
                    R.dimen.margin_smal
                ) * 4) / density).toInt()
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth)
        }
    }


    /**
     * Load Banner ad
     */
    internal fun loadBannerAd() {
        val adSize = getBannerAdAdSize(context)

        val adView = AdView(context)
        // The view is registered before loading, so even a banner that fails to load is destroyed
        // in onCleared.
        madeAds.add(adView::destroy)
        adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
        adView.setAdSize(adSize)
        // Start loading the ad in the background.

        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.adListener = (object : AdListener() {
            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            // Hides the failed view and retries until counter reaches 5.
            override fun onAdFailedToLoad(error: LoadAdError) {
                adView.visibility = View.GONE
                counter++
                if (counter < 5) {
                    loadBannerAd()
                }
            }

            override fun onAdImpression() {
            }

            // Publishes this view, pauses it, then starts the next load, so observers may receive
            // up to five AdViews in turn.
            override fun onAdLoaded() {
                counter++
                ad.value = adView
                adView.pause()
                if (counter < 5) {
                    loadBannerAd()
                }
            }

            override fun onAdOpened() {}
        })
        adView.loadAd(adRequest)
    }


    fun loadNativeAd() {
        if (AdUtils.nativeAdEnabled()) {
            // In banner mode the constructor already handles loading.
            if (ConfigsManager.getFirebaseConfig("sourceAdType", "") == "banner") return
            // Only the exact value "native_big" selects the big layout; any other non-banner value
            // selects the small one.
            val isBig = ConfigsManager.getFirebaseConfig("sourceAdType", "native_big") == "native_big"
            adLoader = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd { ad ->
                    madeAds.add(ad::destroy)
                    // The ad's destroy call is recorded before its view is built.
                    this.ad.value = if (isBig) {
                        createNativeAdBig(ad)
                    } else {
                        createNativeAdSmall(ad)
                    }
                }
                .withAdListener(object : AdListener() {
                    // Failures are ignored and there is no retry, so the LiveData keeps whatever
                    // it held before.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }
                })
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Runs each recorded destroy call once, then empties the list so no call repeats.
     */
    override fun onCleared() {
        madeAds.forEach { it() }
        madeAds.clear()
    }
}
