/*
 * Runs the app's startup screen. On create it sets up the edition, then load asks for ad consent,
 * fetches a secret, downloads configs, may request a launch ad, and fetches the path. A successful
 * path result runs init, which records first-run and version state in the "Korita" preferences and
 * then calls proceed. proceed either continues straight away through goNow, shows an ad that has
 * already loaded, takes a fallback after a failed load, or starts a one-second countdown that
 * waits for the ad. The ad fields, adFailed and proceeded are shared by the asynchronous ad
 * callbacks, the countdown and the lifecycle methods. goNow picks the next screen and finishes
 * this activity.
 */
package com.pelbemex.android.startup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.R;
import com.pelbemex.android.ads.AdUtils;
import com.pelbemex.android.ads.InterstitialAdUtils;
import com.pelbemex.android.ads.affiliate.InterstitialAffiliateActivity;
import com.pelbemex.android.ads.template.InterstitialAdTemplateActivity;
import com.pelbemex.android.base.CountDownTimerExt;
import com.pelbemex.android.base.CredentialsHandler;
import com.pelbemex.android.configs.ConfigsInterface;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ActivityFirstBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.fcm.FcmManager;
import com.pelbemex.android.model.Secret;
import com.pelbemex.android.model.configs.ConfigsModel;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.user.FirebaseAuthManager;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstActivity extends AppCompatActivity {

    // Initial data
    private ConsentInformation consentInformation;
    /**
     * Set by the load callbacks; each load requests only one of the two types, chosen by the
     * AndroidStartupAd config.
     */
    private AppOpenAd appOpenAd;
    private InterstitialAd interstitialAd;

    // Misc
    private ActivityFirstBinding binding;
    private boolean fromPush = false;
    /**
     * Set once proceed has acted, so a second call does nothing; onResume also reads it to start a
     * countdown that has not begun yet.
     */
    private boolean proceeded = false;
    /**
     * Set by either load failure callback and read by proceed and by each countdown tick.
     */
    private boolean adFailed = false;

    /**
     * Counts down AdLoadWaitTime seconds (default 5) in one-second steps. With 5 it runs for 5000
     * ms, and a tick with 3000 ms left shows 3 in the count text.
     */
    private CountDownTimerExt timer = new CountDownTimerExt(1000L * ConfigsManager.integer("AdLoadWaitTime", 5), 1000L) {
        @Override
        public void onTimerTick(long millisUntilFinished) {
            // An ad that loaded during the wait is shown at once, with the remaining seconds sent
            // as the ready event's value, and the countdown stops.
            if (adLoaded()) {
                showAd();
                FBClient
                        .getInstance()
                        .trackEvent(AdReport.asReady, String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                timer.cancel();
                binding.countText.setVisibility(View.GONE);
            } else if (adFailed) {
                // A load failure reported by a callback ends the wait early through the fallback
                // chain.
                handleAdFailed();
            } else {
                // Still waiting: the remaining whole seconds replace {NUM} in the configured text.
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText(
                        ConfigsManager
                                .string("LoadingAdCount")
                                .replace("{NUM}", String.valueOf(millisUntilFinished / 1000))
                );
            }
        }

        @Override
        public void onTimerFinish() {
            // At the end a late-loaded ad is still shown, reported with the full wait time because
            // no seconds remain.
            if (adLoaded()) {
                showAd();
                FBClient
                        .getInstance()
                        .trackEvent(
                                AdReport.asReady,
                                String.valueOf(ConfigsManager.integer("AdLoadWaitTime", 5))
                        );
            } else {
                // The timeout is logged as "ads.timeout-0" when the interstitial type is
                // configured and as "ads.timeout-1" for the app open type, then startup continues
                // without an ad.
                logAdFailed(String.format(
                        Locale.UK,
                        "%s-%d",
                        "ads.timeout",
                        "interstitial".equals(ConfigsManager.getFirebaseConfig("AndroidStartupAd", "interstitial")) ? 0 : 1
                ), null);
                FBClient
                        .getInstance()
                        .trackEvent(AdReport.event, AdReport.timeout);
                goNow();
            }
            timer.cancel();
        }
    };

    /** ad utils methods **/
    private boolean canShowLaunchAd() {
        // Decides whether a launch ad is wanted at all; load uses it to decide whether to request
        // one, and proceed uses it to decide whether to wait for one.
        return InterstitialAdUtils.shouldShowLaunchAd();
    }

    /**
     * Compares the version stored under BuildVersion with the installed versionName. When they
     * differ, it stores the new one and returns true: with "" stored and "2.1" installed it
     * returns true once, then false on later launches. An empty or missing installed version
     * always yields false.
     */
    private boolean isUpdate() {
        SharedPreferences preferences = getSharedPreferences("Korita", Context.MODE_PRIVATE);
        String prefsVersion = preferences.getString("BuildVersion", "");
        String buildVersion = "";
        try {
            // A lookup failure leaves buildVersion empty, which makes the method report no update.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            buildVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(buildVersion) && !prefsVersion.equals(buildVersion)) {
            getSharedPreferences("Korita", Context.MODE_PRIVATE)
                    .edit()
                    .putString("BuildVersion", buildVersion)
                    .apply();
            return true;
        }
        return false;
    }

    /**
     * Reads the flag and clears it in the same call, so only the first call returns true and every
     * later one returns false.
     */
    private boolean firstRun() {
        SharedPreferences sharedPreferences = getSharedPreferences("Korita", Context.MODE_PRIVATE);
        boolean firstRun = sharedPreferences.getBoolean("firstRun", true);
        sharedPreferences.edit().putBoolean("firstRun", false).apply();
        return firstRun;
    }

    /**
     * Runs after a successful path result. On the first run isUpdate is not called, so
     * BuildVersion is first stored on the next launch, and that launch takes the updated branch.
     */
    private void init() {
        if (firstRun()) {
            // Below Android 13 the topic is subscribed here; for example, edition "mx" gives
            // "MostPopularTopic_MX". From Android 13 on, this step is skipped and goNow routes to
            // the notification permission screen until its preference flag is set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                FcmManager.INSTANCE.subscribeToTopic("MostPopularTopic_" + EditionManager.getEdition().toUpperCase());
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("MostPopularTopic_", true).apply();
            }
            proceed();
        } else if (isUpdate()) {
            proceedUpdated();
        } else {
            proceed();
        }
    }

    /**
     * Repeats the below-Android-13 topic subscription after a version change, then continues like
     * a normal launch.
     */
    private void proceedUpdated() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            FcmManager.INSTANCE.subscribeToTopic("MostPopularTopic_" + EditionManager.getEdition().toUpperCase());
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("MostPopularTopic_", true).apply();
        }
        proceed();
    }

    /**
     * Continues at once when no launch ad is wanted. Otherwise it acts on the state the ad load
     * has reached so far: failed, loaded or still pending.
     */
    private void proceed() {
        if (isFinishing() || proceeded) {
            return;
        }
        if (!canShowLaunchAd()) {
            goNow();
        } else if (adFailed) {
            handleAdFailed();
        } else if (adLoaded()) {
            showAd();
        } else {
            // The countdown wrapper is shown only when the config allows ads, but the timer starts
            // either way and later calls showAd or goNow.
            if (ConfigsManager.canShowAds()) {
                binding.countDownWrapper.setVisibility(View.VISIBLE);
            }
            if (timer != null) {
                timer.start();
            }
        }
        // Set after every branch, including the goNow branch, so onResume can tell whether proceed
        // has run.
        proceeded = true;
    }

    private boolean adLoaded() {
        // Either ad type counts; the load callbacks set one of them, and removeReferences clears
        // both.
        return interstitialAd != null || appOpenAd != null;
    }

    /**
     * Fallback after a failed ad load. When the config allows ads, only the affiliate ad is tried.
     * Otherwise, with affiliate ads available and PrefersAffiliateOverTemplate set, the affiliate
     * ad is shown; in every other case the template is shown if ADTemplateEnabled is set, else
     * startup continues.
     */
    private void handleAdFailed() {
        if (ConfigsManager.canShowAds()) {
            if (showsAffiliateAds()) {
                showAffiliateAd();
            } else {
                goNow();
            }
        } else {
            if (showsAffiliateAds()) {
                if (ConfigsManager.getFirebaseConfig("PrefersAffiliateOverTemplate")) {
                    showAffiliateAd();
                } else {
                    if (ConfigsManager.getFirebaseConfig("ADTemplateEnabled")) {
                        showAdTemplate();
                    } else {
                        goNow();
                    }
                }
            } else {
                if (ConfigsManager.getFirebaseConfig("ADTemplateEnabled")) {
                    showAdTemplate();
                } else {
                    goNow();
                }
            }
        }
    }

    /**
     * Opens the template ad screen and finishes this activity half a second later, without going
     * through goNow.
     */
    private void showAdTemplate() {
        final Intent intent = new Intent(this, InterstitialAdTemplateActivity.class);
        startActivity(intent);
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 500);
    }

    /**
     * Picks the next screen in this order: edition setup when the edition, country code or
     * language is missing; the notification permission screen on Android 13 and up until its
     * preference flag is true; the push action; otherwise the home screen.
     */
    private void goNow() {
        if (
                !EditionManager.hasEdition() ||
                        TextUtils.isEmpty(EditionManager.getCoutryCode()) ||
                        TextUtils.isEmpty(EditionManager.getLanguage())
        ) {
            ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_EDITION"), this);
            finish();
        } else {
            if (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            !getSharedPreferences("Korita", Context.MODE_PRIVATE)
                                    .getBoolean("NotificationPermissionActivity", false)
            ) {
                final Intent intent = new Intent(this, NotificationPermissionActivity.class);
                intent.putExtra("fromUpdate", true);
                startActivity(intent);
                finish();
            } else {
                // A push launch takes this path only when it carries a non-empty action string;
                // home is fired first, then the action itself.
                if (fromPush && !TextUtils.isEmpty(getIntent().getStringExtra("action"))) {
                    FBClient.track("notification_open_android");
                    ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_HOME"), this);
                    ActivityCannon.INSTANCE.fire(getIntent().getStringExtra("action"), this);
                    finish();
                } else {
                    // loadHomeScreen does not finish this activity; the delayed finish at the end
                    // of this method does.
                    loadHomeScreen();
                }
            }
        }
        // Cancels any running countdown, so a later tick cannot call showAd or goNow again.
        // A path result that arrives after onDestroy finds no timer.
        if (timer != null) {
            timer.cancel();
        }
        // Every route also posts a finish half a second later, which is what closes this activity
        // after loadHomeScreen.
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 500);
    }

    /**
     * Without a load error only the message is recorded. With one, its code is appended, so
     * "ads.interstitial.failed" with code 3 becomes "ads.interstitial.failed-3", and the error's
     * text is attached as the cause.
     */
    private void logAdFailed(String message, LoadAdError loadAdError) {
        if (loadAdError == null) {
            FirebaseCrashlytics.getInstance().recordException(new Error(message));
        } else {
            try {
                message = String.format(
                        Locale.UK,
                        "%s-%d",
                        message,
                        loadAdError.getCode()
                );
                FirebaseCrashlytics.getInstance().recordException(new Error(message, new Throwable(loadAdError.toString())));
            } catch (Exception e) {
                // A failure while building the report is only logged, so the caller's ad failure
                // handling goes on.
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
        }
    }

    /**
     * Shown when the path request fails; the retry button calls load again from the start.
     */
    private void showError() {
        Toast.makeText(this, R.string.startup_error_message, Toast.LENGTH_SHORT).show();
        binding.progress.setVisibility(View.GONE);
        binding.retry.setVisibility(View.VISIBLE);
    }

    /**
     * The interstitial is used when both are set; with neither, startup continues without an ad.
     */
    private void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else if (appOpenAd != null) {
            appOpenAd.show(this);
        } else {
            goNow();
        }
    }

    /**
     * True only when the affiliate flag is on and a non-empty affiliate value is configured.
     */
    boolean showsAffiliateAds() {
        return ConfigsManager.getFirebaseConfig("AffiliateInterstitialEnabled")
                && !ConfigsManager
                .getFirebaseConfig("AffiliateInterstitial","")
                .isEmpty();
    }

    /** management methods **/
    private void checkForConsent(ConsentInterface consentInterface) {
        // If AdMob was already initialized, the callback fires now with true and the consent
        // update is skipped, so one load calls it once.
        if (KoritaApplication.initializedAdMob.get()) {
            consentInterface.onConsentChanged(true);
            return;
        }
        // A successful consent update leads to the consent form, and a failed update reports false
        // right away.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> showConsentForm(consentInterface),
                formError -> {
                    consentInterface.onConsentChanged(false);
                }
        );
        // Called right after the request is sent, so it initializes only if consentInformation
        // already allows ad requests at this point; showConsentForm calls it again when the form
        // flow ends.
        initializeAdMobIfNeeded();
    }

    /**
     * Fetches the secret for the current environment. A non-empty secret is stored, and then the
     * configurations are downloaded. The callback gets true once the config download responds, and
     * false on a request failure, a missing or empty secret, or a config error.
     */
    void sync(SyncInterface syncInterface) {
        RestClient.getInstance().lambdaService().secret(EnvManager.getEnv()).enqueue(new Callback<Secret>() {
            @Override
            public void onResponse(@NonNull Call<Secret> call, @NonNull Response<Secret> response) {
                if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getSecret())) {
                    CredentialsHandler.setSecret(response.body());
                    ConfigsManager.getInstance().downloadConfigurations(new ConfigsInterface() {
                        @Override
                        public void onResponse(Response<ConfigsModel> response) {
                            syncInterface.onSyncChanged(true);
                        }

                        @Override
                        public void onError(Throwable t) {
                            syncInterface.onSyncChanged(false);
                        }
                    });
                } else {
                    syncInterface.onSyncChanged(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Secret> call, @NonNull Throwable t) {
                syncInterface.onSyncChanged(false);
            }
        });
    }

    /** management extra methods **/
    void load() {
        // Also used by the retry button, so it resets the progress and retry views first.
        binding.progress.setVisibility(View.VISIBLE);
        binding.retry.setVisibility(View.GONE);
        // consent -> secret and configs sync -> launch ad and path -> startup
        checkForConsent(consented -> sync(synced -> {
            // The consent result is not checked: sync runs after the consent step either way. The
            // ad is requested only after a successful sync and only if a launch ad is wanted. The
            // path fetch starts whatever the sync result.
            if (synced && canShowLaunchAd()) {
                loadAd();
            }
            RestClient.getInstance().getPath(this::handleLoadResult);
        }));
    }

    /**
     * Path result: success moves on to init, and failure shows the retry views.
     */
    private void handleLoadResult(boolean success) {
        if (success) {
            init();
        } else {
            showError();
        }
    }

    /**
     * Receives whether ads may be requested after the consent step.
     */
    public interface ConsentInterface {
        void onConsentChanged(boolean result);
    }

    /**
     * Receives true only when the secret and the configurations were both fetched.
     */
    public interface SyncInterface {
        void onSyncChanged(boolean result);
    }

    /**
     * AdMob is initialized at most once per process through the shared flag, and only when consent
     * information exists and allows ad requests; ads are muted as part of the same step.
     */
    void initializeAdMobIfNeeded() {
        if (!KoritaApplication.initializedAdMob.get()) {
            if (consentInformation != null && consentInformation.canRequestAds()) {
                MobileAds.initialize(KoritaApplication.getContext());
                MobileAds.setAppMuted(true);
                KoritaApplication.initializedAdMob.getAndSet(true);
            }
        }
    }

    void loadHomeScreen() {
        final Intent intent = new Intent(this, NavigationActivity.class);
        // The navigation screen is opened with NAVIGATION_DEFAULT set to 1.
        intent.putExtra("NAVIGATION_DEFAULT", 1);
        startActivity(intent);
        Log.v("startup_debug", "loadHomeScreen");
    }

    /** Ads track methods **/
    void loadAd() {
        // Fills the countdown text before the timer's first tick, with the timer's default of 5.
        int cnt = ConfigsManager.integer("AdLoadWaitTime", 5);
        String countText = ConfigsManager
                .string("LoadingAdCount")
                .replace("{NUM}", String.valueOf(cnt));
        binding.countText.setText(countText);
        // AndroidStartupAd picks the format, interstitial by default; any other value loads an app
        // open ad. The timeout log uses the same check.
        if ("interstitial".equals(ConfigsManager.getFirebaseConfig("AndroidStartupAd", "interstitial"))) {
            loadInterstitialAd();
        } else {
            loadAppOpenAd();
        }
        FBClient.getInstance().trackAction("on_ad_requested");
    }

    /**
     * On load the ad is stored and given the shared full-screen callback, so the countdown or
     * proceed can show it. On failure adFailed is set for them to pick up.
     */
    private void loadAppOpenAd() {
        AppOpenAd.load(
                this,
                "YOUR_APP_OPEN_AD_UNIT_ID",
                AdUtils.requestAd(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        FBClient.getInstance().trackAction("on_ad_failed");
                        logAdFailed("ads.appopen.failed", loadAdError);
                        adFailed = true;
                    }
                }
        );
    }

    /** interstitial ad methods **/
    private void loadInterstitialAd() {
        // Follows the same flow as the app open load and also tracks requested, success and failed
        // events; a failure with code 3 is tracked as "failed_3".
        FBClient
                .getInstance()
                .trackEvent(AdReport.event, AdReport.requested);
        InterstitialAd.load(
                KoritaApplication.getContext(),
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                AdUtils.requestAd(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                        FBClient
                                .getInstance()
                                .trackEvent(AdReport.event, AdReport.success);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        FBClient.getInstance().trackAction("on_ad_failed");
                        FBClient.getInstance().trackEvent(AdReport.event, AdReport.failed.replace("{CODE}", String.valueOf(loadAdError.getCode())));
                        logAdFailed("ads.interstitial.failed", loadAdError);
                        adFailed = true;
                    }
                }
        );
    }

    /**
     * Shared by both ad types; a dismissed ad continues startup through goNow.
     */
    private final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            goNow();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            FBClient.getInstance().trackAction("on_ad_showed");
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // No countdown runs while an ad is shown, so startup goes on from here.
            goNow();
        }
    };

    /** activity lifecycle methods **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1. Inflating binding
        binding = ActivityFirstBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.retry.setText(R.string.retry);
        binding.retry.setOnClickListener(retryView -> load());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Read before load so that goNow can route a push launch to its action.
        fromPush = getIntent().getBooleanExtra("fromPush", false);

        // 2. EDITION
        if (
                !EditionManager.hasEdition() ||
                        !EditionManager.hasCoutryCode() ||
                        !EditionManager.hasLanguage()
        ) {
            // Initialized only when the edition, country code or language is missing; goNow checks
            // these again and opens edition setup if any is still empty.
            EditionManager.initEdition();
        }

        // 3. START FLOW
        load();

        // 4. LOG USER
        FirebaseAuthManager.getInstance().addListener();
    }

    @Override
    protected void onDestroy() {
        // Detaching the ad callbacks keeps a later full-screen event from reaching goNow, and the
        // null timer makes the later null checks skip the countdown.
        removeReferences();
        timer = null;
        binding.retry.setOnClickListener(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        timer.onPause();
        if (timer != null) {
            timer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        timer.onResume();
        if (timer != null) {
            // Starts the countdown when proceed has run but the timer has not started yet;
            // otherwise resumes a paused one.
            if (proceeded && !timer.hasStarted()) {
                timer.start();
            } else {
                timer.resume();
            }
        }
    }

    /**
     * Opens the affiliate ad screen and finishes this activity half a second later, without going
     * through goNow.
     */
    void showAffiliateAd() {
        startActivity(new Intent(this, InterstitialAffiliateActivity.class));
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 500);
    }

    /**
     * Event names and values for startup ad tracking; {CODE} in failed is replaced with the load
     * error code.
     */
    abstract static class AdReport {
        static String event = "interstitial_start_up";
        static String asReady = "ad_ready";
        static String timeout = "timeout";
        static String requested = "requested";
        static String success = "success";
        static String failed = "failed_{CODE}";
    }

    /**
     * Clears both ad fields and their callbacks, after which adLoaded returns false.
     */
    void removeReferences() {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd = null;
        }
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(null);
            appOpenAd = null;
        }
    }

    /**
     * A form error reports false; otherwise consent is processed and true is reported. AdMob
     * initialization is tried in both cases and still depends on consentInformation allowing ads.
     */
    private void showConsentForm(ConsentInterface consentInterface) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this,
                consentFormError -> {
                    boolean canRequestAds;
                    if (consentFormError != null) {
                        canRequestAds = false;
                    } else {
                        AdUtils.processConsent();
                        canRequestAds = true;
                    }
                    initializeAdMobIfNeeded();
                    consentInterface.onConsentChanged(canRequestAds);
                }
        );
    }
}
