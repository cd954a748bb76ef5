/*
 * Turns command strings of the form APP_ID::COMMAND::param... into navigation or settings actions
 * started from the sending activity. fire splits the string on "::", checks the first part against
 * APP_ID or AP_ID, and switches on the second. Each case then either builds an Intent for the
 * shared launch step at the end, or acts at once through preferences, topic subscriptions, dialogs
 * or Custom Tabs. buildFire produces strings in the same form, and several branches re-fire one,
 * so a bare http link goes through GOTO_WEB and a theme change goes through restart. Dismissal of
 * the consent form comes back through ConsentDismissListener to handleConsentResult.
 */
package com.pelbemex.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.pelbemex.android.ads.AdUtils;
import com.pelbemex.android.bookmarks.BookmarksActivity;
import com.pelbemex.android.comment.CommentActivity;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.customviews.ThemeAlert;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.edition.EditionsActivity;
import com.pelbemex.android.fcm.FcmManager;
import com.pelbemex.android.localnewsselection.LocalNewsSelectionActivity;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.onboarding.NewsListSelectionActivity;
import com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity;
import com.pelbemex.android.papers.zoom.ZoomFrontPageActivity;
import com.pelbemex.android.search.SearchActivity;
import com.pelbemex.android.source.SourceActivity;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.weather.WeatherActivity;
import com.pelbemex.android.web.WebActivity;
import com.pelbemex.android.youtube.YoutubeActivity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Single-element enum used as a singleton; every field is static final, so INSTANCE keeps no state
 * between calls.
 */
public enum ActivityCannon {
    INSTANCE;

    private static final String TAG = ActivityCannon.class.getSimpleName();
    private static final String APP_ID = "FIRECANNON";
    private static final String SEPARATOR = "::";

    /**
     * Passes -1, the value the three-argument fire treats as no request code, so any resulting
     * activity is started with startActivity.
     */
    public void fire(String fireString, Activity sender) {
        fire(fireString, sender, -1);
    }

    /**
     * The requestCode reaches only the launch step at the end; branches that start activities
     * themselves or return early ignore it. These are TOGGLE_NOTIFICATIONS without permission, a
     * successful store page and Custom Tabs.
     */
    public void fire(String fireString, Activity sender, int requestCode) {
        Log.d(TAG, String.format("Processing fire: %s", fireString));
        Intent intent = null;
        if(fireString != null && fireString.startsWith("http")) {
            fire(buildFire(GOTO_WEB.concat(SEPARATOR).concat(fireString)), sender);
            return;
        }
        // Splitting on "::" means no parameter may itself contain "::"; String.split also drops
        // trailing empty parts, so "FIRECANNON::GOTO_WEB::" yields two parts. A null fire string
        // becomes an empty array and is rejected just below.
        final String[] split = fireString != null ? fireString.split(SEPARATOR) : new String[0];
        if(split.length < 2) {
            Log.d(TAG, String.format("The fire %s has less than two parts", fireString));
            return;
        }
        // The prefix check ignores case, so "firecannon" passes, but the switch compares commands
        // exactly: "FIRECANNON::goto_home" reaches default and does nothing.
        if(!APP_ID.equalsIgnoreCase(split[0]) && !AP_ID.equalsIgnoreCase(split[0])) {
            Log.d(TAG, String.format("The fire %s does not have the correct app id: %s", fireString, SEPARATOR));
            return;
        }
        final String fireContent = split[1];
        // Each case either assigns intent for the launch step after the switch, acts directly and
        // leaves intent null, or returns to skip that step.
        switch(fireContent) {
            case GOTO_HOME:
                // Passes index 1 under NAVIGATION_DEFAULT; NEW_TASK with CLEAR_TASK removes the
                // task's existing activities so NavigationActivity starts alone. The next three
                // cases differ only in the index (0, 2, 4).
                intent = new Intent(sender, NavigationActivity.class);
                intent.putExtra("NAVIGATION_DEFAULT", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case GOTO_PAPERS:
                intent = new Intent(sender, NavigationActivity.class);
                intent.putExtra("NAVIGATION_DEFAULT", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case GOTO_SOURCES:
                intent = new Intent(sender, NavigationActivity.class);
                intent.putExtra("NAVIGATION_DEFAULT", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case GOTO_CONFIGS:
                intent = new Intent(sender, NavigationActivity.class);
                intent.putExtra("NAVIGATION_DEFAULT", 4);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case GOTO_HOME_EDIT:
                intent = new Intent(sender, NewsListSelectionActivity.class);
                // An optional third part is forwarded as the "action" extra; without it the screen
                // opens with no action.
                if(split.length > 2) {
                    intent.putExtra("action", split[2]);
                }
                break;
            case GOTO_CONSENT:
                // Nothing is started here; the form's outcome arrives later through
                // ConsentDismissListener, which calls handleConsentResult.
                UserMessagingPlatform.showPrivacyOptionsForm(sender, new ConsentDismissListener());
                break;
            case GOTO_COMMENTS:
                // Needs the article id as third part; "FIRECANNON::GOTO_COMMENTS" alone leaves
                // intent null and opens nothing. GOTO_VIDEO treats a missing video id the same
                // way.
                if(split.length > 2) {
                    intent = new Intent(sender, CommentActivity.class);
                    intent.putExtra("article", Article.ofId(split[2]));
                }
                break;
            case GOTO_PROFILE:
                intent = new Intent(sender, ProfileActivity.class);
                break;
            case GOTO_VIDEO:
                if(split.length > 2) {
                    intent = new Intent(sender, YoutubeActivity.class);
                    intent.putExtra("videoId", split[2]);
                }
                break;
            case GOTO_WEATHER:
                intent = new Intent(sender, WeatherActivity.class);
                break;
            case GOTO_MOST_READ:
                // "mostread" fills both arguments of SourceActivity.newInstance, the two slots
                // GOTO_SOURCE takes from the third and fourth parts.
                intent = SourceActivity.newInstance(sender, "mostread", "mostread");
                break;
            case GOTO_FAVOURITES:
                intent = new Intent(sender, BookmarksActivity.class);
                break;
            case GOTO_SEARCH:
                intent = new Intent(sender, SearchActivity.class);
                break;
            case ENABLE_NOTIFICATIONS:
                // The flag is stored under "MostPopularTopic_" with no edition, while the topic
                // appends the upper-cased edition: an edition "br" subscribes to
                // "MostPopularTopic_BR" and tracks "MostPopularTopic_BR enabled".
                PreferenceManager.getDefaultSharedPreferences(sender).edit().putBoolean("MostPopularTopic_", true).apply();
                FcmManager.INSTANCE.subscribeToTopic("MostPopularTopic_".concat(EditionManager.getEdition().toUpperCase()));
                FBClient.getInstance().trackEvent("MostPopularTopic_".concat(EditionManager.getEdition().toUpperCase().concat(" enabled")));
                Toast.makeText(sender, ConfigsManager.string("NotificationsEnabled"), Toast.LENGTH_SHORT).show();
                break;
            case DISABLE_NOTIFICATIONS:
                // Mirror of the enable case: stores false, unsubscribes from the same edition
                // topic and tracks the " disabled" event.
                PreferenceManager.getDefaultSharedPreferences(sender).edit().putBoolean("MostPopularTopic_", false).apply();
                FcmManager.INSTANCE.unSubscribeToTopic("MostPopularTopic_".concat(EditionManager.getEdition().toUpperCase()));
                FBClient.getInstance().trackEvent("MostPopularTopic_".concat(EditionManager.getEdition().toUpperCase().concat(" disabled")));
                Toast.makeText(sender, ConfigsManager.string("NotificationsDisabled"), Toast.LENGTH_SHORT).show();
                break;
            case TOGGLE_NOTIFICATIONS:
                // From Android 13 (TIRAMISU) notifications need the POST_NOTIFICATIONS runtime
                // permission; without it the permission screen is started directly with fromMore
                // set. fire then returns, leaving the stored flag unchanged.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !EasyPermissions.hasPermissions(sender, android.Manifest.permission.POST_NOTIFICATIONS)){
                    intent = new Intent(sender, NotificationPermissionActivity.class);
                    intent.putExtra("fromMore", true);
                    sender.startActivity(intent);
                    return;
                }

                // Otherwise the stored flag, false when never set, is flipped with the same
                // subscribe or unsubscribe as the explicit cases; the enabling path here sends no
                // tracking event.
                boolean enabled = PreferenceManager.getDefaultSharedPreferences(sender).getBoolean("MostPopularTopic_", false);
                if(enabled) {
                    PreferenceManager.getDefaultSharedPreferences(sender).edit().putBoolean("MostPopularTopic_", false).apply();
                    FcmManager.INSTANCE.unSubscribeToTopic("MostPopularTopic_".concat(EditionManager.getEdition().toUpperCase()));
                    FBClient.getInstance().trackEvent("MostPopularTopic_".concat(EditionManager.getEdition().toUpperCase().concat(" disabled")));
                    Toast.makeText(sender, ConfigsManager.string("NotificationsDisabled"), Toast.LENGTH_SHORT).show();
                } else {
                    PreferenceManager.getDefaultSharedPreferences(sender).edit().putBoolean("MostPopularTopic_", true).apply();
                    FcmManager.INSTANCE.subscribeToTopic("MostPopularTopic_".concat(EditionManager.getEdition().toUpperCase()));
                    Toast.makeText(sender, ConfigsManager.string("NotificationsEnabled"), Toast.LENGTH_SHORT).show();
                }
                break;
            case GOTO_EDITION:
                intent = new Intent(sender, EditionsActivity.class);
                break;
            case GOTO_LOCAL_NEWS_SELECTION:
                intent = new Intent(sender, LocalNewsSelectionActivity.class);
                break;
            case GOTO_THEME:
                // Shows a dialog over sender; intent stays null.
                ThemeAlert.show(sender);
                break;
            case GOTO_SOURCE:
                // Requires third and fourth parts: "FIRECANNON::GOTO_SOURCE::a::b" calls
                // newInstance(sender, "a", "b"), while only three parts opens nothing.
                if(split.length > 3) {
                    intent = SourceActivity.newInstance(sender, split[2], split[3]);
                }
                break;
            case CHANGE_THEME:
                if(split.length > 2) {
                    // A third part that is not an integer makes parseInt throw
                    // NumberFormatException out of fire.
                    int theme = Integer.parseInt(split[2]);
                    // Only the three AppCompat night modes pass: "2" (MODE_NIGHT_YES), "1"
                    // (MODE_NIGHT_NO) or "-1" (MODE_NIGHT_FOLLOW_SYSTEM). Any other number returns
                    // with nothing saved.
                    if (theme != AppCompatDelegate.MODE_NIGHT_YES && theme != AppCompatDelegate.MODE_NIGHT_NO && theme != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                        return;
                    }
                    // Saved under Constants.THEME so KoritaApplication.onCreate applies the same
                    // mode on later launches; it is then applied now and followed by a restart
                    // fire that relaunches the app.
                    PreferenceManager.getDefaultSharedPreferences(sender).edit().putInt(Constants.THEME, Integer.parseInt(split[2])).apply();
                    AppCompatDelegate.setDefaultNightMode(Integer.parseInt(split[2]));
                    fire(buildFire(restart), sender);
                }
                // Returns rather than breaking, since the restart fire has already started its own
                // intent.
                return;
            case GOTO_ZOOM:
                if(split.length > 2) {
                    intent = new Intent(sender, ZoomFrontPageActivity.class);
                    intent.putExtra("url", split[2]);
                } else {
                    // Without a page URL, fall back to the papers screen
                    intent = new Intent(sender, NavigationActivity.class);
                    intent.putExtra("NAVIGATION_DEFAULT", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                break;
            case CONTACT_US:
                intent = new Intent(sender, ContactUsActivity.class);
                break;
            case GOTO_RATE:
                try {
                    intent = rateIntentForUrl("market://details");
                    // Started here, so a device without a store app falls back to the web page.
                    sender.startActivity(intent);
                    // Reset so the launch step after the switch does not open the store page a
                    // second time.
                    intent = null;
                } catch (ActivityNotFoundException e) {
                    // Only this web URL is left for the launch step, which also applies
                    // requestCode.
                    intent = rateIntentForUrl("http://play.google.com/store/apps/details");
                }
                break;
            case GOTO_PREMIUM:
                try {
                    // Same store-then-web fallback as GOTO_RATE, but for the package name with
                    // ".premium" appended.
                    intent = premiumIntentForUrl("market://details");
                    sender.startActivity(intent);
                    intent = null;
                } catch (ActivityNotFoundException e) {
                    intent = premiumIntentForUrl("http://play.google.com/store/apps/details");
                }
                break;
            case GOTO_WEB:
                if(split.length > 2) {
                    String url = split[2];
                    // The preference defaults to the inverse of the "UsesChromeTabs" config,
                    // itself true by default; so unless changed, links open in a Custom Tab rather
                    // than WebActivity.
                    if(PreferenceManager.getDefaultSharedPreferences(sender).getBoolean("open_links_internally", !ConfigsManager.bool("UsesChromeTabs", true))) {
                        intent = new Intent(sender, WebActivity.class);
                        intent.putExtra("web_url", url);
                    } else {
                        try {
                            // The Custom Tab is launched here, so intent stays null; toolbar,
                            // secondary toolbar and navigation bar all take colorPrimary.
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                    .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                                    .setDefaultColorSchemeParams(
                                            new CustomTabColorSchemeParams.Builder()
                                                    .setToolbarColor(ContextCompat.getColor(sender, R.color.colorPrimary))
                                                    .setSecondaryToolbarColor(ContextCompat.getColor(sender, R.color.colorPrimary))
                                                    .setNavigationBarColor(ContextCompat.getColor(sender, R.color.colorPrimary))
                                                    .build()
                                    )
                                    .build();
                            customTabsIntent.launchUrl(sender, Uri.parse(url));
                        } catch (ActivityNotFoundException | NoSuchMethodError e) {
                            e.printStackTrace();
                            // If no app can show the Custom Tab or the library method is missing,
                            // the in-app WebActivity opens the URL instead.
                            intent = new Intent(sender, WebActivity.class);
                            intent.putExtra("web_url", url);
                        }
                    }
                }
                break;
            case GOTO_EXTERNAL_LINK:
                if(split.length > 2) {
                    String url = split[2];
                    try {
                        // Unlike GOTO_WEB this ignores open_links_internally and always tries a
                        // Custom Tab first, colouring only the navigation bar.
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                                .setDefaultColorSchemeParams(
                                        new CustomTabColorSchemeParams.Builder()
                                                .setNavigationBarColor(ContextCompat.getColor(sender, R.color.colorPrimary))
                                                .build()
                                )
                                .build();
                        customTabsIntent.launchUrl(sender, Uri.parse(url));
                    } catch (ActivityNotFoundException | NoSuchMethodError e) {
                        e.printStackTrace();
                        Intent tmpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The ACTION_VIEW fallback is kept only if some app resolves it; otherwise
                        // intent stays null and the link is not opened.
                        if (tmpIntent.resolveActivity(sender.getPackageManager()) != null) {
                            intent = tmpIntent;
                        }
                    }
                }
                break;
            case TOGGLE_OPEN_LINK:
                // Reads with the same default as GOTO_WEB, so the first toggle from an unset
                // preference writes true and links then open in WebActivity.
                boolean openLinksInternally = PreferenceManager.getDefaultSharedPreferences(sender).getBoolean("open_links_internally", !ConfigsManager.bool("UsesChromeTabs", true));
                PreferenceManager.getDefaultSharedPreferences(sender).edit().putBoolean("open_links_internally", !openLinksInternally).apply();
                break;
            case restart:
                // The package's launch intent, with clear-task flags, relaunches the app from its
                // entry activity and drops the current task.
                intent = sender.getBaseContext().getPackageManager().getLaunchIntentForPackage( sender.getBaseContext().getPackageName() );
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            default:
                break;
        }
        if(intent != null) {
            // -1 means no result is expected; any other value starts for result so sender receives
            // onActivityResult with that code.
            if (requestCode != -1) {
                sender.startActivityForResult(intent, requestCode);
            } else {
                sender.startActivity(intent);
            }
        }
    }

    /**
     * Always prefixes APP_ID: buildFire(GOTO_SOURCE, "a", "b") gives
     * "FIRECANNON::GOTO_SOURCE::a::b", and with no params the result is just
     * "FIRECANNON::<command>".
     */
    public static String buildFire(String fireCommand, String... params){
        StringBuilder builder = new StringBuilder(APP_ID).append(SEPARATOR).append(fireCommand);
        for (String s : params) {
            builder.append(SEPARATOR).append(s);
        }
        return builder.toString();
    }

    /**
     * Consent is processed only when the form closed without an error; a non-null FormError leaves
     * things as they were.
     */
    public static void handleConsentResult(FormError error) {
        consentDismissed(error);
    }

    private static void consentDismissed(FormError error){
        if(error == null) {
            AdUtils.processConsent();
        }
    }

    /**
     * Builds "<url>?id=<app package>.premium"; NO_HISTORY keeps the store page out of the activity
     * history, and NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
     */
    private Intent premiumIntentForUrl(String url){
        final String packageName = KoritaApplication.getContext().getPackageName().concat(".premium");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, packageName)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    /**
     * Same URL form and flags as premiumIntentForUrl, but with the app's own package id.
     */
    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, KoritaApplication.getContext().getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    /**
     * Short prefix that fire accepts alongside APP_ID. The constants below hold the command text
     * itself, which a fire string carries, e.g. GOTO_HOME matches
     * "GOTO_HOME".
     */
    public static final String AP_ID = "AM";
    public static final String GOTO_HOME = "GOTO_HOME";
    public static final String GOTO_HOME_EDIT = "GOTO_HOME_EDIT";
    public static final String GOTO_PAPERS = "GOTO_PAPERS";
    public static final String GOTO_SOURCES = "GOTO_SOURCES";
    public static final String GOTO_CONFIGS = "GOTO_CONFIGS";
    public static final String GOTO_FAVOURITES ="GOTO_FAVOURITES";
    public static final String GOTO_SEARCH = "GOTO_SEARCH";
    public static final String GOTO_COMMENTS = "GOTO_COMMENTS";
    public static final String ENABLE_NOTIFICATIONS = "ENABLE_NOTIFICATIONS";
    public static final String DISABLE_NOTIFICATIONS = "DISABLE_NOTIFICATIONS";
    public static final String TOGGLE_NOTIFICATIONS = "TOGGLE_NOTIFICATIONS";
    public static final String GOTO_THEME = "GOTO_THEME";
    public static final String GOTO_SOURCE = "GOTO_SOURCE";
    public static final String CHANGE_THEME = "CHANGE_THEME";
    public static final String GOTO_CONSENT = "GOTO_CONSENT";
    public static final String GOTO_LOCAL_NEWS_SELECTION = "GOTO_LOCAL_NEWS_SELECTION";
    public static final String GOTO_PROFILE = "GOTO_PROFILE";
    public static final String GOTO_VIDEO = "GOTO_VIDEO";
    public static final String GOTO_EDITION = "GOTO_EDITION";
    public static final String GOTO_WEATHER = "GOTO_WEATHER";
    public static final String GOTO_MOST_READ = "GOTO_MOST_READ";
    public static final String GOTO_ZOOM = "GOTO_ZOOM";
    public static final String GOTO_PREMIUM = "GOTO_PREMIUM";
    public static final String GOTO_RATE = "GOTO_RATE";
    public static final String GOTO_WEB = "GOTO_WEB";
    public static final String GOTO_EXTERNAL_LINK= "GOTO_EXTERNAL_LINK";
    public static final String TOGGLE_OPEN_LINK = "TOGGLE_OPEN_LINK";
    public static final String restart = "restart";
    public static final String CONTACT_US = "CONTACT_US";
}
