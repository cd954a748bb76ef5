package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelbemex.android.ads.affiliate.InterstitialAffiliateActivity;
import com.pelbemex.android.ads.template.InterstitialAdTemplateActivity;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.navigation.NavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** A later launch with the launch ad due; the ad stand-in reports no fill, Remote Config picks the fallback. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void noFillOpensTheTemplateScreenWhenEnabledAndItsCloseGoesHome() {
        Activity template = launchWith("ADTemplateEnabled", "true");
        assertEquals(InterstitialAdTemplateActivity.class, template.getClass());
        closeGoesHome(template);
    }

    @Test
    public void noFillOpensTheAffiliateScreenWhenPreferredAndItsCloseGoesHome() {
        Activity affiliate = launchWith(AFFILIATE);
        assertEquals(InterstitialAffiliateActivity.class, affiliate.getClass());
        closeGoesHome(affiliate);
    }

    /** A picture or script of the affiliate ad's page that fails to load leaves the ad showing. */
    @Test
    public void aFailingPartOfTheAffiliatePageLeavesTheAdShowing() {
        Activity affiliate = launchWith(AFFILIATE);
        WebView page = (WebView) ((ViewGroup) affiliate.findViewById(R.id.ad_web_view)).getChildAt(0);
        WebResourceRequest picture = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false); // not the main frame
        shadowOf(page).getWebViewClient().onReceivedError(page, picture, null);
        assertFalse(affiliate.isFinishing());
    }

    private static final String[] AFFILIATE = {"ADTemplateEnabled", "true",
            "AffiliateInterstitialEnabled", "true", "AffiliateInterstitial", "<a href=\"https://shop.example/\">Offer</a>",
            "PrefersAffiliateOverTemplate", "true"};

    @Test
    public void noFillGoesStraightOnWithoutFallbacks() {
        assertEquals(NavigationActivity.class, launchWith().getClass());
    }

    /** Home's bottom banner gets no fill: its place closes, and the small affiliate banner shows once its page loads. */
    @Test
    public void bottomBannerWithoutFillFallsBackToTheAffiliateBanner() {
        Activity home = launchWith("navigation_banner_ad", "true", "navigation_banner_web_ad", "true",
                "LinkwiseBannerSmall", "<a href=\"https://shop.example/\">Offer</a>");
        View banner = home.findViewById(R.id.banner_bottom_add_layout);
        assertTrue(Host.await(() -> banner.getVisibility() == View.GONE));
        WebView page = (WebView) ((ViewGroup) home.findViewById(R.id.ad_web_view)).getChildAt(0);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.VISIBLE, home.findViewById(R.id.web_add_layout).getVisibility());
    }

    /** The close button shows once the screen's time is up, and leads home. */
    private static void closeGoesHome(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View close = screen.findViewById(R.id.close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(NavigationActivity.class, Host.follow().getClass());
    }

    /** A later launch of a set-up app, with these Remote Config values; the screen that follows. */
    private static Activity launchWith(String... keyValues) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Korita", Context.MODE_PRIVATE).edit()
                .putString("edition", "gb").putString("language", "en").putString("local", "GB")
                .putBoolean("NotificationPermissionActivity", true).putInt("AppInitLaunch", 3).commit();
        remoteConfig(keyValues);
        Host.launch();
        return Host.follow();
    }

    @After
    public void noFallbacksForLaterTests() {
        remoteConfig();
    }

    /** Sets Remote Config defaults: the app's own, the fallbacks off, then these values. */
    private static void remoteConfig(String... keyValues) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        ConfigsManager.getInstance(); // the app sets its own defaults when this is first made
        Host.await(() -> "interstitial".equals(remoteConfig.getString("AndroidStartupAd")));
        Map<String, Object> values = new HashMap<>();
        remoteConfig.getAll().forEach((key, value) -> values.put(key, value.asString()));
        values.put("ADTemplateEnabled", "false");
        values.put("AffiliateInterstitialEnabled", "false");
        values.put("PrefersAffiliateOverTemplate", "false");
        values.put("AffiliateInterstitial", "");
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put(keyValues[i], keyValues[i + 1]);
        }
        remoteConfig.setDefaultsAsync(values);
        Host.await(() -> values.entrySet().stream().allMatch(e -> e.getValue().equals(remoteConfig.getString(e.getKey()))));
    }
}
