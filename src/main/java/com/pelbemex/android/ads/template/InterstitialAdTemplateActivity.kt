/*
 * Shows a countdown while an ad is awaited, then offers a way on to the navigation screen. The
 * timer below rewrites the count each second and, when it ends, swaps the countdown for the close
 * control. Tapping close, or closing the privacy form while ads are allowed, opens
 * NavigationActivity and finishes this screen.
 */
package com.pelbemex.android.ads.template

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.UserMessagingPlatform
import com.pelbemex.android.ads.AdUtils
import com.pelbemex.android.base.CountDownTimerExt
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.databinding.ActivityInterstitialAdTemplateBinding
import com.pelbemex.android.navigation.NavigationActivity

class InterstitialAdTemplateActivity : AppCompatActivity() {

    var binding: ActivityInterstitialAdTemplateBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterstitialAdTemplateBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
            // With the default of 5, "{NUM}" in the LoadingAdCount text becomes "5" before the
            // first tick.
            val maxAdLoadingTime = ConfigsManager.integer("AdLoadWaitTime", 5)
            val countTextFormat = ConfigsManager.string("LoadingAdCount")
            val countText = countTextFormat.replace("{NUM}", maxAdLoadingTime.toString())
            it.countText.text = countText
            it.adOptionsLabel.setOnClickListener {
                UserMessagingPlatform.showPrivacyOptionsForm(this) {
                    // A null form error means the form closed normally, so consent is processed
                    // again before canShowAds is checked.
                    if (it == null) AdUtils.processConsent()
                    if (ConfigsManager.canShowAds()) {
                        loadHomeScreen()
                        finish()
                    } else {
                        binding?.close?.visibility = View.VISIBLE
                        binding?.countDownLayout?.visibility = View.GONE
                        timer.cancel()
                    }
                }
            }
            it.close.setOnClickListener {
                loadHomeScreen()
                finish()
            }
        }
        // This start is ignored because the timer is not yet marked foreground; the start made
        // from onResume is the one that runs it.
        timer.start()
        binding?.countDownLayout?.visibility = View.VISIBLE
    }

    /**
     * Built during construction, before onCreate: a setting of 5 gives 5000 ms with 1000 ms ticks.
     */
    private val timer = object: CountDownTimerExt(ConfigsManager.integer("AdLoadWaitTime", 5) * 1000L, 1_000) {
        override fun onTimerTick(millisUntilFinished: Long) {
            binding?.countText?.let { countText ->
                countText.text = ConfigsManager.string("LoadingAdCount").replace("{NUM}", (millisUntilFinished / 1_000).toString())
            }
        }

        override fun onTimerFinish() {
            binding?.countDownLayout?.visibility = View.GONE
            binding?.close?.visibility = View.VISIBLE
            cancel()
        }
    }

    fun loadHomeScreen() {
        val intent = Intent(this, NavigationActivity::class.java)
        intent.putExtra("NAVIGATION_DEFAULT", 1)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // Only clears the foreground flag; a running countdown keeps going.
        timer.onPause()
    }

    override fun onResume() {
        super.onResume()
        timer.onResume()
        // hasStarted stays false until a tick changes the remaining time, so the first resume
        // calls start, and later resume calls change nothing while the countdown runs.
        if (timer.hasStarted().not()) timer.start() else timer.resume()
    }
}
