/*
 * On creation it keeps itself as a static context, applies the saved night mode, starts Firebase
 * and the interactions manager, and watches activity and process lifecycles. onActivityStarted
 * records the latest started activity weakly. The process observer uses it with timeStamp and
 * resumed to class each return to the foreground as a cold, warm, forced warm or hot start for
 * tracking. A forced warm start relaunches the app through ActivityCannon's restart command.
 */
package com.pelbemex.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.firebase.client.Firebase;
import com.google.firebase.FirebaseApp;
import com.pelbemex.android.ads.InterstitialAdUtils;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.interactions.InteractionsManager;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.startup.FirstActivity;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.web.WebActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class KoritaApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    public static AtomicBoolean initializedAdMob = new AtomicBoolean(false);

    /**
     * Static, so it lasts for the process; false until the first process ON_RESUME, which lets
     * later resumes be told apart from the launch.
     */
    private static boolean resumed;

    /**
     * Set in onCreate, so getContext returns null before application creation, and callers such as
     * ActivityCannon rely on it being set.
     */
    private static Context context;
    /**
     * Milliseconds of the last process resume or pause; the inactivity checks measure from it.
     */
    private long timeStamp = 0;
    /**
     * Weak so a finished activity is not kept alive; get() may return null.
     */
    private WeakReference<Activity> currentActivityReference;
    private final LifecycleEventObserver lifecycleEventObserver = (source, event) -> handleLifecycleEvent(source, event);

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        InterstitialAdUtils.setAppInitLaunchCounter();
        // Applied before any activity is created so the first screen already uses the saved mode;
        // with nothing saved it follows the system setting.
        AppCompatDelegate.setDefaultNightMode(PreferenceManager.getDefaultSharedPreferences(this).getInt(Constants.THEME, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        registerActivityLifecycleCallbacks(this);
        Firebase.setAndroidContext(context);
        FirebaseApp.initializeApp(this);
        InteractionsManager.init(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleEventObserver);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only starts are recorded, so this points at the most recently started activity even
        // after it stops.
        currentActivityReference = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void handleLifecycleEvent(LifecycleOwner source, Lifecycle.Event event){
        switch (event){
            case ON_CREATE:
                // ON_CREATE before any resume marks a fresh process and is tracked as COLD_START.
                if(!resumed){
                    FBClient.getInstance().trackAction("COLD_START");
                } else {
                    return;
                }
                break;
            case ON_RESUME:
                // The first ON_RESUME only sets resumed and timeStamp; later ones are returns from
                // the background and get classified.
                if(resumed) {
                    if(currentActivityReference != null && currentActivityReference.get() instanceof FirstActivity){
                        FBClient.getInstance().trackAction("WORM_START");
                    } else if(shouldForceWarmStart() && currentActivityReference.get() != null) {
                        FBClient.getInstance().trackAction("FORCED_WORM_START");
                        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire(ActivityCannon.restart), currentActivityReference.get());
                    } else {
                        // Seconds since the last pause: 40 minutes gives "m_40" and 2 h 10 min
                        // gives "h_2", while gaps of 15 minutes or less send only HOT_START.
                        long inactiveTimeSeconds = (TimeUnit.SECONDS.toSeconds(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())-TimeUnit.MILLISECONDS.toSeconds(timeStamp)));
                        long minutes = TimeUnit.SECONDS.toMinutes(inactiveTimeSeconds);
                        long hours = TimeUnit.SECONDS.toHours(inactiveTimeSeconds);
                        if(minutes > 15) {
                            String unit = hours > 0 ? "h" : "m";
                            String value = String.valueOf(hours > 0 ? hours : minutes);
                            FBClient.getInstance().trackEvent("hot_start_time", "{UNIT}_{VALUE}".replace("{UNIT}", unit).replace("{VALUE}", value));
                        }
                        FBClient.getInstance().trackAction("HOT_START");
                    }
                }
                resumed = true;
                timeStamp = System.currentTimeMillis();
                break;
            case ON_PAUSE:
                // Recorded on pause so the next resume measures time spent in the background.
                timeStamp = System.currentTimeMillis();
                break;
        }
    }

    /**
     * True only when a launch ad is due and the "ForeWarmStart" config (default true) is on. More
     * than 43200 seconds must also have passed since timeStamp, and the current activity must be a
     * NavigationActivity or WebActivity; a pause of 13 hours qualifies, 11 hours does not.
     */
    boolean shouldForceWarmStart() {
        return InterstitialAdUtils.shouldShowLaunchAd() && ConfigsManager.bool("ForeWarmStart", true) && ((TimeUnit.SECONDS.toSeconds(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())-TimeUnit.MILLISECONDS.toSeconds(timeStamp))) > (TimeUnit.DAYS.toSeconds(1)/2)) && (currentActivityReference.get() != null && (currentActivityReference.get() instanceof NavigationActivity || currentActivityReference.get() instanceof WebActivity));
    }
}
