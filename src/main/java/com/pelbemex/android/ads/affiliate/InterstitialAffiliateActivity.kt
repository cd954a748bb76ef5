/*
 * Full-screen screen that shows the INTERSTITIAL affiliate ad, then hands over to
 * NavigationActivity. A tap, a load error and the close button each start NavigationActivity with
 * NAVIGATION_DEFAULT 1 and finish this activity; a tap also fires GOTO_EXTERNAL_LINK with the
 * tapped URL.
 */
package com.pelbemex.android.ads.affiliate

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.pelbemex.android.ActivityCannon
import com.pelbemex.android.databinding.ActivityInterstitialAffiliateBinding
import com.pelbemex.android.navigation.NavigationActivity

class InterstitialAffiliateActivity : AppCompatActivity() {
    private var binding: ActivityInterstitialAffiliateBinding? = null

    fun loadHomeScreen() {
        startActivity(Intent(this, NavigationActivity::class.java).apply {
            this.putExtra("NAVIGATION_DEFAULT", 1)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInterstitialAffiliateBinding.inflate(layoutInflater)

        binding?.let { view ->
            setContentView(view.root)
            // The same binding view is captured by the callbacks, so they touch the layout
            // directly.
            view.adWebView.load(AdWebViewKey.INTERSTITIAL, object: AdWebView.AdAction {
                override fun open(url: String) {
                    loadHomeScreen()
                    ActivityCannon.INSTANCE.fire(
                        ActivityCannon.buildFire("GOTO_EXTERNAL_LINK", url),
                        this@InterstitialAffiliateActivity
                    )
                    finish()
                }

                override fun onError() {
                    loadHomeScreen()
                    finish()
                }

                override fun onLoaded() {
                    // The loader fades over 2000 ms and is then removed from layout, while the ad
                    // is shown at once beneath it.
                    view.loaderView.animate()
                        .alpha(0f)
                        .setDuration(2000)
                        .withEndAction { view.loaderView.visibility = View.GONE }
                        .start()
                    view.adWebView.visibility = View.VISIBLE
                }
            })
            view.close.setOnClickListener {
                loadHomeScreen()
                finish()
            }
        }
        // The close button appears 5000 ms after creation whatever the ad does, so the user can
        // always leave; a finished activity just updates a view no longer shown.
        Handler(Looper.getMainLooper()).postDelayed({ binding?.close?.visibility = View.VISIBLE }, 5000)
    }

    override fun onDestroy() {
        // Forwarded so the WebView is destroyed and ad callbacks stop before the activity goes
        // away.
        binding?.adWebView?.onDestroy()
        super.onDestroy()
    }
}
