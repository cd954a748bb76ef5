/*
 * Keeps app-wide settings for the current edition in one lazily created instance. Its string flags
 * come from a serialized model on disk, then a bundled asset, then an empty model, and it also
 * holds colors, source images, most-read articles and a news list fetched over the network.
 * downloadConfigurations starts the config request and the four other downloads. A good config
 * response is written to disk on a background thread, and the listener then drops the in-memory
 * model so the next read reloads the file. Location lookup reverse-geocodes the last known
 * position into locality names kept in shared preferences.
 */
package com.pelbemex.android.configs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.Gson;
import com.pelbemex.android.Constants;
import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.model.configs.Config;
import com.pelbemex.android.model.configs.ConfigsModel;
import com.pelbemex.android.model.edithome.SourceImages;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.utils.KoritaEvents;
import com.pelbemex.android.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigsManager {
    private static final String TAG = ConfigsManager.class.getSimpleName();
    private static ConfigsManager instance;
    /**
     * 5 * 60 * 1000 = 300000 ms, so isTimeToUpdate allows a refresh five minutes after the last
     * successful save.
     */
    public static long TIME_TO_UPDATE = 5 * 60 * 1000L;
    /**
     * Set by ConfigsResultListener after each successful disk write; while it is still 0,
     * isTimeToUpdate returns true because any current time exceeds 0 + 300000.
     */
    public static long CONFIGS_LAST_UPDATE_TIME = 0;

    /**
     * Null until the first news list response arrives; it is filled by processCategories.
     */
    private List<String> categories;

    private List<HomeViewModel> newsList = new ArrayList<>();
    private List<Article> mostRead = new ArrayList<>();
    /**
     * Region name to news items, rebuilt by processLocaleNews on each news list response.
     */
    private Map<String, List<HomeViewModel>> localNewsOrdered = new HashMap<>();
    /**
     * Null until downloadColors succeeds; getColor returns black for any key while it is null.
     */
    private Map<String, String> colors;
    /**
     * Values are only added here, from the disk load. A map replaces it only in resetInstance.
     * Each disk load empties it first, so a reload after a download gives the new values.
     */
    private Map<String, String> cache = new HashMap<>();
    /**
     * Source name to image string, null until downloadImages succeeds.
     */
    Map<String, String> images;
    /**
     * Package-private so ConfigsResultListener can set it to null after a save, forcing getConfigs
     * to read the new file.
     */
    ConfigsModel configs;
    private boolean hasSeenBeforeYouGo = false;
    private boolean canShowAds = false;
    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * The settings, defaults and fetch calls each return a task that is not awaited, so Remote
     * Config serves these defaults until a fetched set has been activated.
     */
    private ConfigsManager() {
        FirebaseRemoteConfigSettings settings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
                        .build();

        firebaseRemoteConfig.setConfigSettingsAsync(settings);
        final Map<String, Object> defaults = new HashMap<>();
        defaults.put("banner_mode", "disabled");
        defaults.put("home_minimal", "true");
        defaults.put("home_ad_type", "none");
        defaults.put("AndroidStartupAd", "interstitial");
        firebaseRemoteConfig.setDefaultsAsync(defaults);
        firebaseRemoteConfig.fetchAndActivate();
    }

    /**
     * Reads the edition config model, not Remote Config; only a value equal to "true" ignoring
     * case gives true.
     */
    public static boolean bool(final String s) {
        return getInstance().getBoolean(s);
    }

    public static boolean bool(final String s, final boolean def) {
        return getInstance().getBoolean(s, def);
    }

    /**
     * Unlike bool, this reads Remote Config directly and so sees the defaults set in the
     * constructor.
     */
    public static boolean getFirebaseConfig(final String k) {
        return getInstance().firebaseRemoteConfig.getBoolean(k);
    }

    /**
     * An empty Remote Config string falls back to def.
     */
    public static String getFirebaseConfig(final String k, final String def) {
        final String string = getInstance().firebaseRemoteConfig.getString(k);
        return !TextUtils.isEmpty(string) ? string : def;
    }

    /**
     * Looks the key up twice; an empty value or one that fails to parse returns def, so "12" gives
     * 12 and "12a" gives def.
     */
    public static int integer(final String k, final int def) {

        if (TextUtils.isEmpty(string(k))) {
            return def;
        } else {
            try {
                return Integer.parseInt(string(k));
            } catch (final NumberFormatException e) {
                e.printStackTrace();
                return def;
            }
        }
    }

    public static String string(final String s) {
        return getInstance().getString(s);
    }

    public static String string(final String k, final String def) {
        return getInstance().getString(k, def);
    }

    public static String image(final String k) {
        return getInstance().getImage(k);
    }

    public static int color(final String k, final int def) {
        return getInstance().getColor(k, def);
    }

    /**
     * Returns an empty set when nothing has been stored yet.
     */
    public static Set<String> getLocalities() {
        Context context = KoritaApplication.getContext();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getStringSet("localities", new HashSet<>());
    }

    /**
     * Writes only when the new set has an element not already stored: with {A, B} stored, {A}
     * changes nothing, while {A, C} replaces the stored set and posts HomeUpdated.
     */
    public static void setLocalities(final Set<String> localities) {
        if (!getLocalities().containsAll(localities)) {
            final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(KoritaApplication.getContext());
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putStringSet("localities", localities);
            editor.apply();
            EventBus.getDefault().post(new KoritaEvents.HomeUpdated());
        }
    }

    /**
     * Keeps the weather category, in any letter case, out of the category list.
     */
    private static boolean isNotWeather(final String it) {
        return !it.equalsIgnoreCase("weather");
    }

    /**
     * Held only in memory, so it is false again after resetInstance or a process restart.
     */
    public static boolean canShowAds() {
        return getInstance().canShowAds;
    }

    public static void setCanShowAds(final boolean canShowAds) {
        getInstance().canShowAds = canShowAds;
    }

    /**
     * The first call builds the instance, which also starts the Remote Config fetch.
     */
    public static ConfigsManager getInstance() {
        if (instance == null) {
            instance = new ConfigsManager();
        }
        return instance;
    }

    /**
     * Clears the shared reference so the next getInstance builds a new object; this object's model
     * and cache are also emptied, so callers still holding it reload from disk.
     */
    public void resetInstance() {
        instance = null;
        this.configs = null;
        cache = new HashMap<>();
    }

    /**
     * Tries disk, then the bundled asset, then an empty model, so the result is never null; it is
     * kept until the listener or resetInstance clears it.
     */
    private ConfigsModel getConfigs() {
        if (configs == null) {
            configs = loadFromDisk();
            if (configs == null) {
                configs = loadFromAssets();
            }
            if (configs == null)
                configs = new ConfigsModel();
        }
        return configs;
    }

    /**
     * A missing key yields "", which gives false.
     */
    public boolean getBoolean(final String key) {
        return "true".equalsIgnoreCase(this.getString(key));
    }

    /**
     * def is used only when the value is missing or empty, so a stored "no" gives false rather
     * than def.
     */
    public boolean getBoolean(final String key, final boolean def) {
        final String string = this.getString(key);
        return !TextUtils.isEmpty(string) ? "true".equalsIgnoreCase(string) : def;
    }

    /**
     * The cache is filled only by a disk load; a model from the asset or an empty model leaves it
     * empty, and lookups then fall through to the scan below.
     */
    public String getString(final String key) {

        // Reloads first when a saved download dropped the model, so the cache holds the new values.
        this.getConfigs();

        // The cache match is exact on case, while the scan below ignores case.
        if (!TextUtils.isEmpty(cache.get(key))) {
            return cache.get(key);
        }

        // The first config whose name matches ignoring case wins; "" is returned when none does.
        for (final Config config : this.getConfigs().getConfigs()) {
            if (config.getName().equalsIgnoreCase(key)) {
                return config.getValue();
            }
        }
        return "";
    }

    public String getString(final String key, final String def) {
        final String string = this.getString(key);
        return !TextUtils.isEmpty(string) ? string : def;
    }

    /**
     * Returns "" when images have not loaded, the key is null or the source has no entry.
     */
    public String getImage(final String key) {
        return this.images != null && key != null && this.images.get(key) != null ? this.images.get(key) : "";
    }

    /**
     * A white theme is returned unchanged whatever the key. Otherwise a missing map, a null key or
     * an unknown key gives black, and a value that Color.parseColor rejects gives the theme.
     */
    public int getColor(final String key, final int theme) {

        // The mask drops alpha, so 0xFFFFFFFF and 0x80FFFFFF both format to "#FFFFFF" and return
        // the theme.
        final String rgb = String.format("#%06X", (0xFFFFFF & theme));
        if ("#ffffff".equalsIgnoreCase(rgb)) {
            return theme;
        }

        if (this.colors != null && key != null) {
            if (this.colors.get(key) == null) {
                return Color.BLACK;
            }
            try {
                return Color.parseColor(this.colors.get(key));
            } catch (final Exception e) {
                e.printStackTrace();
                return theme;
            }
        } else {
            return Color.BLACK;
        }
    }

    /**
     * The download it starts is asynchronous, so the call that triggers it still returns null;
     * callers can wait for the UpdateCategories event.
     */
    public List<String> getCategories() {
        if (categories == null) {
            downloadNewsList();
        }
        return categories;
    }

    /**
     * Empty until the first news list response, which then replaces the list.
     */
    public List<HomeViewModel> getNewsList() {
        if (this.newsList == null) {
            new ArrayList<>();
        }
        return this.newsList;
    }

    public Map<String, List<HomeViewModel>> localNewsOrdered() {
        return this.localNewsOrdered;
    }

    public List<Article> getMostRead() {
        return mostRead;
    }

    public boolean hasSeenBeforeYouGo() {
        return this.hasSeenBeforeYouGo;
    }

    public void markHasSeenBeforeYouGo() {
        this.hasSeenBeforeYouGo = true;
    }

    /**
     * With no edition, nothing is requested at all, including the four other downloads that read
     * the edition.
     */
    public void downloadConfigurations() {
        if (TextUtils.isEmpty(EditionManager.getEdition())) {
            return;
        }

        RestClient.getInstance().s3Service()
                .configs(EditionManager.getEdition().toUpperCase(), EditionManager.configsVersion(), EnvManager.getEnv())
                .enqueue(new Callback<ConfigsModel>() {
                    @Override
                    public void onResponse(@NonNull final Call<ConfigsModel> call,
                                           @NonNull final Response<ConfigsModel> response) {
                        // Only a successful response that carries a config list is saved; the
                        // in-memory model stays as it was until the write finishes.
                        if (response != null && response.isSuccessful()) {
                            if (response.body() != null && response.body().getConfigs() != null) {
                                saveToDisk(response.body(), new ConfigsResultListener(ConfigsManager.this, 0));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Call<ConfigsModel> call,
                                          @NonNull final Throwable t) {
                    }
                });

        // These start at once, in parallel with the config request, without waiting for its
        // result.
        downloadMostRead();
        downloadNewsList();
        downloadImages();
        downloadColors();
    }

    /**
     * Works like the version without arguments, but also reports every response and any failure to
     * ci. ci can hear of a success before the disk write has finished, since the write runs on its
     * own thread.
     */
    public void downloadConfigurations(final com.pelbemex.android.configs.ConfigsInterface ci) {

        if (TextUtils.isEmpty(EditionManager.getEdition())) {
            return;
        }

        RestClient.getInstance().s3Service()
                .configs(EditionManager.getEdition().toUpperCase(), EditionManager.configsVersion(), EnvManager.getEnv())
                .enqueue(new Callback<ConfigsModel>() {
                    @Override
                    public void onResponse(@NonNull final Call<ConfigsModel> call,
                                           @NonNull final Response<ConfigsModel> response) {
                        if (response != null && response.isSuccessful()) {
                            if (response.body() != null && response.body().getConfigs() != null) {
                                saveToDisk(response.body(), new ConfigsResultListener(ConfigsManager.this, 1));
                            }
                        }

                        // Reached for unsuccessful responses too, so ci must check the response
                        // itself.
                        ci.onResponse(response);
                    }

                    @Override
                    public void onFailure(@NonNull final Call<ConfigsModel> call,
                                          @NonNull final Throwable t) {
                        ci.onError(t);
                    }
                });

        downloadMostRead();
        downloadNewsList();
        downloadImages();
        downloadColors();
    }

    /**
     * A response with a body replaces the whole map; a null body or a failure keeps the previous
     * colors.
     */
    public void downloadColors() {
        RestClient.getInstance().s3Service()
                .colors(EditionManager.getEdition().toUpperCase())
                .enqueue(new Callback<Map<String, String>>() {
                    @Override
                    public void onResponse(@NonNull final Call<Map<String, String>> call,
                                           @NonNull final Response<Map<String, String>> response) {
                        if (response.body() != null) {
                            colors = response.body();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Call<Map<String, String>> call,
                                          @NonNull final Throwable t) {
                    }
                });
    }

    public void downloadImages() {
        RestClient.getInstance().s3Service()
                .images(EditionManager.getEdition().toUpperCase())
                .enqueue(new Callback<List<SourceImages.SourceImage>>() {
                    @Override
                    public void onResponse(@NonNull final Call<List<SourceImages.SourceImage>> call,
                                           @NonNull final Response<List<SourceImages.SourceImage>> response) {
                        if (response.body() != null) {
                            // When several items share a source, FirstValueMerger keeps the image
                            // of the first; without a merge function, toMap would throw
                            // IllegalStateException on the repeated key.
                            images = response.body().stream()
                                    .collect(Collectors.toMap(SourceImages.SourceImage::getSource, SourceImages.SourceImage::getImageAsString, new FirstValueMerger<>()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Call<List<SourceImages.SourceImage>> call,
                                          @NonNull final Throwable t) {
                    }
                });
    }

    /**
     * A response with items replaces the list and clears hasSeenBeforeYouGo, so it can be shown
     * again for the new articles.
     */
    public void downloadMostRead() {

        RestClient.getInstance().s3Service()
                .collection(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), "mostread", "mostread")
                .enqueue(new Callback<Articles>() {
                    @Override
                    public void onResponse(@NonNull final Call<Articles> call,
                                           @NonNull final Response<Articles> response) {
                        if (response != null) {
                            if (response.body() != null) {
                                if (response.body().getItems() != null) {
                                    mostRead = response.body().getItems();
                                    hasSeenBeforeYouGo = false;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Call<Articles> call,
                                          @NonNull final Throwable t) {
                    }
                });
    }

    /**
     * A response with a body replaces newsList, then rebuilds categories and the local news map
     * from that same list.
     */
    public void downloadNewsList() {
        RestClient.getInstance().s3Service()
                .newsList(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase())
                .enqueue(new Callback<List<HomeViewModel>>() {
                    @Override
                    public void onResponse(@NonNull final Call<List<HomeViewModel>> call,
                                           @NonNull final Response<List<HomeViewModel>> response) {
                        if (response != null && response.body() != null) {
                            ConfigsManager.this.newsList = response.body();
                            processCategories(response.body());
                            processLocaleNews(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Call<List<HomeViewModel>> call,
                                          @NonNull final Throwable t) {
                    }
                });
    }


    /**
     * Items in categories a, a, b and weather give [a, b]: repeats merge, weather is dropped and
     * larger categories come first. UpdateCategories is posted after the field is set.
     */
    private void processCategories(final List<HomeViewModel> objects) {
        final Set<String> distinctCategories = new HashSet<>();
        for (final HomeViewModel homeViewModel : objects) {
            distinctCategories.add(homeViewModel.category);
        }

        categories = new ArrayList<>(distinctCategories).stream()
                .filter(ConfigsManager::isNotWeather)
                .sorted((o1, o2) -> compareCategoryCounts(objects, o1, o2))
                .collect(Collectors.toList());
        EventBus.getDefault().post(new KoritaEvents.UpdateCategories());
    }

    /**
     * Takes the distinct non-empty regions of local news items and sorts them by item count. Each
     * region is mapped to every item whose region matches it ignoring case, whatever that item's
     * category.
     */
    private void processLocaleNews(final List<HomeViewModel> objects) {
        localNewsOrdered = objects.stream()
                .filter(ConfigsManager::isLocalNews)
                .map(ConfigsManager::getRegion)
                .collect(Collectors.toSet()).stream()
                .sorted((o1, o2) -> compareRegionCounts(objects, o1, o2))
                .collect(Collectors.toList()).stream()
                .collect(Collectors.toMap(it -> it, it -> objects.stream().filter(regionEquals(it)).collect(Collectors.toList())));
    }

    // Orders by how often each value occurs, most frequent first
    private static int compareCategoryCounts(final List<HomeViewModel> objects, final String o1, final String o2) {
        // Each comparison rescans the whole list twice, and equal counts return 1.
        return (int) objects.stream().filter(isInCategory(o1)).count() > (int) objects.stream().filter(isInCategory(o2)).count() ? -1 : 1;
    }

    /**
     * Same ordering as compareCategoryCounts, but counted over items whose region matches.
     */
    private static int compareRegionCounts(final List<HomeViewModel> objects, final String o1, final String o2) {
        return (int) objects.stream().filter(regionEquals(o1)).count() > (int) objects.stream().filter(regionEquals(o2)).count() ? -1 : 1;
    }

    /**
     * Counts are taken over the raw name list, which still has repeats, so a name that several
     * addresses share ranks first.
     */
    private static int compareLocalityCounts(final List<String> objects, final String o1, final String o2) {
        return (int) objects.stream().filter(it -> localityMatches(o1, it)).count() > (int) objects.stream().filter(it -> localityMatches(o2, it)).count() ? -1 : 1;
    }

    /**
     * Replaces {EDITION} in the asset path. Gson gives null for a null or empty string, which
     * getConfigs turns into an empty model. This path never fills the cache.
     */
    private ConfigsModel loadFromAssets() {
        final String json = Utils.loadJSONFromAsset(Constants.CONFIGS.replace("{EDITION}", EditionManager.getEdition()));
        return new Gson().fromJson(json, ConfigsModel.class);
    }

    /*Custom Configurations*/
    private ConfigsModel loadFromDisk() {
        // Reads the same edition-named file that saveToDisk writes; a missing or unreadable file
        // returns null so getConfigs falls back to the asset.
        Log.d(TAG, "Loading Configurations from disk");
        ConfigsModel model = null;
        try (final FileInputStream fis = new FileInputStream(KoritaApplication.getContext().getFilesDir() + File.separator + EditionManager.getEdition() + "_configs");
             final ObjectInputStream ois = new ObjectInputStream(fis)) {
            model = (ConfigsModel) ois.readObject();
            ois.close();

            if (model != null && model.getConfigs() != null) {
                // Emptied before refilling so that keys removed from the new model do not keep old
                // values.
                cache.clear();
                // putIfAbsent keeps the first config of a repeated name, the same one the linear
                // scan in getString would find.
                model.getConfigs().forEach(config -> cache.putIfAbsent(config.getName(), config.getValue()));
            }
        } catch (final IOException | ClassNotFoundException e) {
            Log.d(TAG, "Failed Configurations from disk");
            e.printStackTrace();
            model = null;
        }
        return model;
    }

    /**
     * Overwrites the edition file on a new thread and reports true after the write, or false on
     * IOException. The callback runs on that background thread.
     */
    public void saveToDisk(final ConfigsModel configs, final ConfigsInterface configsInterface) {
        final Thread thread = new Thread() {
            @Override
            public void run() {
                try (final FileOutputStream fos = new FileOutputStream(KoritaApplication.getContext().getFilesDir() + File.separator + EditionManager.getEdition() + "_configs");
                     final ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                    oos.writeObject(configs);
                    oos.close();
                    configsInterface.handleResult(true);
                    Log.d(TAG, "Configurations successfully written to disk");
                } catch (final IOException e) {
                    configsInterface.handleResult(false);
                    Log.d(TAG, "Failed to write Configurations to disk");
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @SuppressLint("MissingPermission")
    public void lookupCity() {
        if (ContextCompat.checkSelfPermission(KoritaApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(KoritaApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        final FusedLocationProviderClient fusedLocationClient;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(KoritaApplication.getContext());

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(new ConfigsResultListener(this, 2))
                .addOnFailureListener(ConfigsManager::onLookupError);
    }

    /**
     * No last known location, a geocoder IOException or no addresses each end the lookup without
     * touching stored localities. Up to 10 addresses are requested, in the edition's locale.
     */
    public static void onLocationFound(@NonNull final ConfigsManager manager, final Location location) {
        if (location == null) {
            return;
        }
        final Geocoder geocoder = new Geocoder(KoritaApplication.getContext(), EditionManager.getLocate());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10);
        } catch (final IOException e) {
            e.printStackTrace();
        }

        if (addresses == null || addresses.isEmpty()) {
            return;
        }

        // setLocalities writes only when this set holds a name not yet stored.
        final Set<String> localities = manager.getSortedLocalities(addresses);
        if (!localities.isEmpty()) {
            ConfigsManager.setLocalities(localities);
        }
    }

    @NonNull
    public Set<String> getSortedLocalities(final List<Address> addresses) {
        // The list holds every sub-locality, then every locality, then every sub-admin area, nulls
        // included; isNonEmpty removes them after sorting.
        final List<String> localityNames = addresses.stream().map(Address::getSubLocality).collect(Collectors.toList());
        localityNames.addAll(addresses.stream().map(Address::getLocality).collect(Collectors.toList()));
        localityNames.addAll(addresses.stream().map(Address::getSubAdminArea).collect(Collectors.toList()));

        // Two addresses with sub-localities [null, "A"] and localities and sub-admin areas all "B"
        // give {"A", "B"}. The final set does not keep the sorted order.
        return localityNames.stream()
                .distinct().collect(Collectors.toList())
                .stream()
                .sorted((o1, o2) -> compareLocalityCounts(localityNames, o1, o2))
                .filter(ConfigsManager::isNonEmpty)
                .collect(Collectors.toSet());
    }

    private static boolean isNonEmpty(final String c) {
        return !TextUtils.isEmpty(c);
    }

    private static Predicate<HomeViewModel> isInCategory(final String category) {
        return (HomeViewModel nl) -> hasCategory(nl, category);
    }

    private static boolean hasCategory(final HomeViewModel news, final String category) {
        // Throws if an item's category is null.
        return news.category.equalsIgnoreCase(category);
    }

    private static boolean isLocalNews(final HomeViewModel news) {
        // Local news needs this exact category, ignoring case, and a non-empty region.
        return "category_local_news".equalsIgnoreCase(news.category) && !TextUtils.isEmpty(news.region);
    }

    private static Predicate<HomeViewModel> regionEquals(final String region) {
        return (HomeViewModel nl) -> hasRegion(nl, region);
    }

    private static boolean hasRegion(final HomeViewModel news, final String region) {
        // Items without a region never match, so they fall outside every region group.
        return !TextUtils.isEmpty(news.region) && news.region.equalsIgnoreCase(region);
    }

    private static boolean localityMatches(final String locality, final String region) {
        // A null or empty name from the address list never matches.
        return !TextUtils.isEmpty(region) && region.equalsIgnoreCase(locality);
    }

    private static String getRegion(final HomeViewModel news) {
        return news.region;
    }

    private static void onLookupError(@NonNull final Exception e) {
        // Ignore errors
    }

    /**
     * With the last save at time t, this turns true once the current time passes t + 300000.
     */
    public boolean isTimeToUpdate() {
        // It's time to update if we are over our threshold
        return System.currentTimeMillis() > CONFIGS_LAST_UPDATE_TIME + TIME_TO_UPDATE;
    }

    /**
     * Callback for the outcome of saveToDisk, true only when the whole model was written.
     */
    public interface ConfigsInterface {

        void handleResult(boolean result);
    }


}
