/*
 * Keeps the home feed as a lazily created singleton with two lists. items is the saved list, read
 * lazily from a per-edition file. remoteItems is the last processed network result. loadHome
 * serves the saved list when it is non-empty and otherwise fetches from the REST service, passing
 * either list through the filter, locality, sticky and ad steps. The sticky types (categories,
 * breaking, weatherCollection) are stripped before storage, and their on/off state lives in
 * default shared preferences keyed by type. Each mutation updates items and posts a disk write to
 * the main looper, which then posts HomeUpdated.
 */
package com.pelbemex.android.navigation.home;

import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.ads.AdUtils;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.firebasedatabase.FDBManager;
import com.pelbemex.android.home.model.HomeActivityModel;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.utils.KoritaEvents;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A manager of the Home activity data
 */
public class HomeManager {

    private static final String TAG = HomeManager.class.getSimpleName();
    /**
     * Created on the first getInstance call; resetInstance clears it so the next call rebuilds
     * from disk.
     */
    private static HomeManager instance;
    /**
     * Holds the network response after filtering, locality, sticky and ad insertion, so callers
     * that copy it into items pass it through filtered again to drop the sticky entries.
     */
    private List<HomeViewModel> remoteItems = new ArrayList<>();
    /**
     * Null means not yet loaded; getItems reads the file on first access.
     */
    private List<HomeViewModel> items;

    /**
     * loadItemsFromDisk returns an empty list, not null, when the file is missing or unreadable.
     */
    private HomeManager() {
        List<HomeViewModel> diskItems = loadItemsFromDisk(null);
        if (diskItems != null)
            items = loadItemsFromDisk(null);
    }

    public static HomeManager getInstance() {
        if (instance == null)
            instance = new HomeManager();
        return instance;
    }

    private static void markAsAd(HomeViewModel ad) {
        ad.showsAd = true;
    }

    private static boolean isFrontPage(HomeViewModel item) {
        return "front_page".equalsIgnoreCase(item.type);
    }

    private static boolean isInCity(HomeViewModel item, String city) {
        return city.equalsIgnoreCase(item.city);
    }

    /**
     * The set is raw, so each locality is cast to String and compared ignoring case.
     */
    private static boolean isInLocalities(Set localities, HomeViewModel item) {
        return localities.stream().anyMatch(city -> isInCity(item, (String) city));
    }

    private static boolean hasSameSecondaryId(HomeViewModel item, HomeViewModel other) {
        return other.getSecondaryId().equalsIgnoreCase(item.getSecondaryId());
    }

    /**
     * Matches on secondary id, ignoring case; used to drop home entries that a locality entry
     * replaces.
     */
    private static boolean notInLocalList(List localNews, HomeViewModel item) {
        return localNews.stream().noneMatch(other -> hasSameSecondaryId(item, (HomeViewModel) other));
    }

    private void enableStickyOnClear(HomeViewModel item) {
        toggleStickyItem(item, true);
    }

    private static boolean idMatches(HomeViewModel item, HomeViewModel other) {
        return other.getId().equalsIgnoreCase(item.getId());
    }

    /**
     * Matches on id, ignoring case.
     */
    private static boolean isInNewsList(List news, HomeViewModel item) {
        return news.stream().anyMatch(other -> idMatches(item, (HomeViewModel) other));
    }

    private static boolean isNotCollectionAd(HomeViewModel item) {
        return !item.type.equalsIgnoreCase("collection_ad");
    }

    private static boolean isNotCategories(HomeViewModel item) {
        return !item.type.equalsIgnoreCase("categories");
    }

    private static boolean isNotBreaking(HomeViewModel item) {
        return !item.type.equalsIgnoreCase("breaking");
    }

    private static boolean isNotWeatherCollection(HomeViewModel item) {
        return !item.type.equalsIgnoreCase("weatherCollection");
    }

    /**
     * A null list stays null through filtered and addingSticky, so the callback then receives
     * null.
     */
    private void respondFiltered(HomeCallback callback, List list) {
        callback.onResponse(addingSticky(filtered(list)));
    }

    /**
     * The constant is on the left, so an item with a null category counts as not local news.
     */
    private static boolean isNotLocalNews(HomeViewModel item) {
        return !"category_local_news".equalsIgnoreCase(item.category);
    }

    private static boolean hasSameData(HomeViewModel item, HomeViewModel other) {
        return other.data.equalsIgnoreCase(item.data);
    }

    /**
     * Matches on the data field, ignoring case.
     */
    private static boolean notInList(List locals, HomeViewModel item) {
        return locals.stream().noneMatch(other -> hasSameData(item, (HomeViewModel) other));
    }

    /**
     * The file is "<files dir>/<editionId, or the current edition when it is empty>_homeJson", the same
     * name loadItemsFromDisk reads. With a null list it writes the current items. With a list it
     * writes that list and drops the in-memory copy.
     */
    private void saveItemsToDiskTask(String editionId, List<HomeViewModel> filtered) {
        try {
            // Builds the same name loadItemsFromDisk reads, so a save for one edition never
            // touches another edition's file.
            String file = File.separator + (TextUtils.isEmpty(editionId) ? EditionManager.getEdition() : editionId) + "_homeJson";
            FileOutputStream fos = new FileOutputStream(KoritaApplication.getContext().getFilesDir() + file);
            try (fos) {
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            HomeActivityModel model = new HomeActivityModel();

            // With nothing saved yet, the current network result, minus sticky types, becomes the
            // list to persist.
            if (filtered == null && getItems().isEmpty()) {
                items = filtered(remoteItems);
            }
            // Sticky entries are stripped before writing, so the file never stores them.
            List<HomeViewModel> localItems = filtered == null ? filtered(items) : filtered;
            model.setViews((ArrayList<HomeViewModel>) localItems);
            oos.writeObject(model);
            oos.close();
            }
            // Dropping the cache makes the next getItems re-read the list that was just written.
            if (filtered != null) {
                items = null;
            }
            // Posted only after a successful write; HomeScreenFragment reloads on this event.
            EventBus.getDefault().post(new KoritaEvents.HomeUpdated());
            Log.d(TAG, "Home successfully written to disk");
        } catch (IOException e) {
            Log.d(TAG, "Failed to write Home to disk");
            e.printStackTrace();
        }
    }

    private static boolean hasSameId(HomeViewModel item, HomeViewModel other) {
        return item.getId().equalsIgnoreCase(other.getId());
    }

    /**
     * Matches on id, ignoring case.
     */
    private static boolean notInItemList(List stickies, HomeViewModel item) {
        return stickies.stream().noneMatch(other -> hasSameId(item, (HomeViewModel) other));
    }

    private void enableStickyOnSet(HomeViewModel item) {
        toggleStickyItem(item, true);
    }

    private void disableStickyOnSet(HomeViewModel item) {
        toggleStickyItem(item, false);
    }

    @SuppressWarnings("unchecked")
    private List<HomeViewModel> loadItemsFromDisk(String editionId) {
        Log.d(TAG, "Loading Home from disk");
        try {
            String file = File.separator + (TextUtils.isEmpty(editionId) ? EditionManager.getEdition() : editionId) + "_homeJson";
            FileInputStream fis = new FileInputStream(KoritaApplication.getContext().getFilesDir() + file);
            try (fis) {
            ObjectInputStream ois = new ObjectInputStream(fis);
            HomeActivityModel homeActivityModel = (HomeActivityModel) ois.readObject();
            ois.close();
            ArrayList<HomeViewModel> views = (homeActivityModel == null || homeActivityModel.getViews() == null) ? new ArrayList<>() : homeActivityModel.getViews();
            return views;
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.d(TAG, "Failed to load Home from disk");
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns a copy with entries built from their ordinal i placed every frequency positions.
     * With size 20 and frequency 8, quantity is 2 and entries land at indices 8 and 16. With size
     * 16, 16 % 8 == 0 drops quantity to 1, giving a single entry at 8. The copy is shallow, so
     * clearing showsAd also changes the caller's item objects.
     */
    List<HomeViewModel> addingAd(List<HomeViewModel> list, int frequency) {
        // A null list, or the SkipHomeAds config flag, returns the input unchanged; a frequency of
        // zero or less, or disabled native ads, also does.
        if (list == null || ConfigsManager.bool("SkipHomeAds", false)) return list;
        if (frequency > 0 && AdUtils.nativeAdEnabled()) {
            if (list.size() == 0) {
                return list;
            }
            int quantity = list.size() / frequency;
            if (list.size() % frequency == 0) {
                quantity--;
            }

            ArrayList<HomeViewModel> itemsWithAd = new ArrayList<>(list);

            for (int i = 1; i <= quantity; i++) {
                itemsWithAd.add(i * frequency, new HomeViewModel(i));
            }
            for (HomeViewModel item : itemsWithAd) {
                item.showsAd = false;
            }
            // With the front-page flag set, every item keeps showsAd false.
            if (ConfigsManager.bool("front_page" + "adDisabled"))
                return itemsWithAd;
            // Only the first front_page entry is flagged.
            itemsWithAd.stream().filter(HomeManager::isFrontPage).findFirst().ifPresent(HomeManager::markAsAd);
            return itemsWithAd;
        }
        return list;
    }

    /**
     * Add uncollapsed sticky items
     *
     * @param list home items
     * @return processed items
     */
    public List<HomeViewModel> addingEnabledSticky(List<HomeViewModel> list) {
        // Inserts in place at the front, so the list must be modifiable; an empty list gets no
        // stickies. A type whose preference is missing counts as enabled.
        if (list == null || list.isEmpty()) return list;
        List<HomeViewModel> sticky = getStickyItems().stream().filter(this::isStickyEnabled).collect(Collectors.toList());
        if (!sticky.isEmpty())
            list.addAll(0, sticky);
        return list;
    }

    /**
     * Entries from the ordered local-news config that match any configured locality replace their
     * duplicates, matched by secondary id, and are inserted at index 2, or at the end when fewer
     * than two items are left after the duplicates are removed.
     */
    List<HomeViewModel> addingLocale(List<HomeViewModel> list) {
        if (list == null || list.isEmpty()) return list;
        Set locales = ConfigsManager.getLocalities();
        if (locales.isEmpty()) return list;
        // Flattens every ordered local-news group into one list and keeps the entries whose city
        // matches any locality.
        List<HomeViewModel> localitiesList = ConfigsManager.getInstance().localNewsOrdered()
                .values()
                .stream()
                .flatMap(Collection::stream)
                .filter(item -> isInLocalities(locales, item))
                .collect(Collectors.toList());

        if (localitiesList.isEmpty())
            return list;
        // Produces a new list, so the caller's list is not changed. Example: 5 items, one
        // duplicated by 2 locality entries, leaves 4, and the locals go to indices 2 and 3.
        list = list.stream().filter(item -> notInLocalList(localitiesList, item)).collect(Collectors.toList());
        list.addAll(Math.min(2, list.size()), localitiesList);
        return list;
    }

    /**
     * Add all sticky items
     *
     * @param list home items
     * @return processed items
     */
    public List<HomeViewModel> addingSticky(List<HomeViewModel> list) {
        // Inserts all three sticky entries regardless of their preferences; the list must be
        // modifiable.
        if (list != null && !list.isEmpty()) {
            list.addAll(0, getStickyItems());
        }
        return list;
    }

    public void clearAll() {
        // Re-enables every sticky type so a cleared home shows them all.
        getStickyItems().forEach(this::enableStickyOnClear);
        items = new ArrayList<>();
        remoteItems = new ArrayList<>();
        // items is empty and remoteItems is empty, so the posted write stores an empty list.
        saveItemsToDisk(null, null);
        FDBManager.getInstance().removeHome();
    }

    /**
     * Looks in the same source getRemoteOrLocalItems returns: saved items, or the network result
     * when nothing is saved.
     */
    public boolean contains(HomeViewModel item) {
        if (getItems().isEmpty()) {
            return remoteItems.stream().anyMatch(other -> hasSameId(item, other));
        }
        return getItems().stream().anyMatch(other -> hasSameId(item, other));
    }

    /**
     * Keeps only items whose id appears in the configured news list; an empty config list disables
     * the filter.
     */
    List<HomeViewModel> filterBroken(List<HomeViewModel> list) {
        List<HomeViewModel> news = ConfigsManager.getInstance().getNewsList();
        if (news.isEmpty()) return list;
        return list.stream().filter(item -> isInNewsList(news, item)).collect(Collectors.toList());
    }

    List<HomeViewModel> filtered(List<HomeViewModel> list) {
        // Always returns a new list for non-null input, so callers may modify the result without
        // changing the source.
        if (list == null) return list;
        return list.stream()
                .filter(HomeManager::isNotCollectionAd)
                .filter(HomeManager::isNotCategories)
                .filter(HomeManager::isNotBreaking)
                .filter(HomeManager::isNotWeatherCollection)
                .collect(Collectors.toList());
    }

    ArrayList<HomeViewModel> getItems() {
        // Returns the live list, so callers such as pinToHome change items directly.
        if (items == null) {
            items = loadItemsFromDisk(null);
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        return (ArrayList<HomeViewModel>) items;
    }

    public List<HomeViewModel> getItemsFiltered() {
        // Re-reads the file on each call and skips the in-memory items; the file already lacks
        // sticky types.
        return loadItemsFromDisk(null);
    }

    /**
     * Returns the saved list when non-empty, else the last network result.
     */
    public List<HomeViewModel> getRemoteOrLocalItems() {
        return getItems().isEmpty() ? remoteItems : getItems();
    }

    public List<HomeViewModel> getStickyItems() {
        // Builds fresh objects on each call; Arrays.asList gives a fixed-size list.
        return Arrays.asList(
                new HomeViewModel("categories", "categories", "categories"),
                new HomeViewModel("breaking", "breaking", "breaking"),
                new HomeViewModel("weatherCollection", "weather", "weather")
        );
    }

    public boolean isSticky(HomeViewModel item) {
        // Compares the type exactly, case-sensitively, unlike the ignore-case filters.
        return Arrays.asList("categories", "breaking", "weatherCollection").contains(item.type);
    }

    public boolean isStickyEnabled(HomeViewModel item) {
        // The preference key is the item type, and a missing key reads as true.
        return PreferenceManager.getDefaultSharedPreferences(KoritaApplication.getContext()).getBoolean(item.type, true);
    }

    /**
     * @param callback with processed items
     */
    public void loadHome(HomeCallback callback) {

        // Inserts a native ad after every 8 items unless the config sets another value.
        int frequency = ConfigsManager.integer("NativeAdsEveryNItems", 8);
        // Shadows the field; filtered below builds a new list, so the in-place sticky insertion
        // never changes the saved items.
        List<HomeViewModel> items = getItems();

        // The saved path answers synchronously, applies filterBroken and skips addingLocale; the
        // network path does the reverse.
        if (!items.isEmpty()) {
            List<HomeViewModel> homeViewModels = addingAd(addingEnabledSticky(filtered(filterBroken(items))), frequency);
            callback.onResponse(homeViewModels);
            return;
        }
        // Asynchronous request keyed by environment, upper-cased edition and home version.
        RestClient.getInstance().s3Service()
                .home(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), EditionManager.homeVersion())
                .enqueue(new Callback<List<HomeViewModel>>() {

                    @Override
                    public void onResponse(Call<List<HomeViewModel>> call, Response<List<HomeViewModel>> response) {
                        // An empty body is reported as null, which the fragment shows as an error.
                        if (response.body() == null) {
                            callback.onResponse(null);
                            return;
                        }
                        List<HomeViewModel> filtered = addingAd(
                                addingEnabledSticky(addingLocale(filtered(response.body()))), frequency);
                        // Cached for contains, getRemoteOrLocalItems and later copies into items;
                        // it is not written to disk here.
                        remoteItems = filtered;
                        callback.onResponse(filtered);
                    }

                    @Override
                    public void onFailure(Call<List<HomeViewModel>> call, Throwable t) {
                        // Network failures also reach the callback as null.
                        callback.onResponse(null);
                    }
                });
    }

    public void loadHomeFiltered(HomeCallback callback) {
        // Strips the sticky types again and re-adds all three, ignoring their preferences.
        loadHome(list -> respondFiltered(callback, list));
    }

    /**
     * Set local news to home model
     *
     * @param news local news items to insert
     * @param newsIndex article position
     * @param locals local news items to remove from home
     */
    public void localNewsSelection(List<HomeViewModel> news, int newsIndex, List<HomeViewModel> locals) {
        // With nothing saved, the network result seeds the list being edited.
        if (getItems().isEmpty()) {
            items = filtered(remoteItems);
        }
        // Drops every local-news entry plus any item whose data matches one of the given locals.
        List<HomeViewModel> realItems = filtered(getItems()).stream()
                .filter(HomeManager::isNotLocalNews)
                .filter(item -> notInList(locals, item))
                .collect(Collectors.toList());
        // newsIndex must lie between 0 and the remaining size, or addAll throws
        // IndexOutOfBoundsException.
        realItems.addAll(newsIndex, news);
        // Saving an explicit list clears items after the write, so the next read reloads this
        // list.
        saveItemsToDisk(EditionManager.getEdition(), realItems);
    }

    /**
     * Add new item to home
     *
     * @param item item to pin
     */
    public void pinToHome(HomeViewModel item) {
        // With nothing saved, the network result becomes the base before the pin is added.
        if (getItems().isEmpty()) {
            items = filtered(remoteItems);
        }
        // Appends without checking for an existing entry with the same id.
        getItems().add(item);
        saveItemsToDisk(null, null);
    }

    public void resetInstance() {
        instance = null;
    }

    /**
     * The write runs later on the main thread, even when called from it; a null list makes the
     * task read items when it runs, not when posted.
     */
    void saveItemsToDisk(String editionID, List<HomeViewModel> items) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> saveItemsToDiskTask(editionID, items));
    }

    public void setItems(List<HomeViewModel> remote) {
        // The sticky types present in the given list are enabled and the missing ones disabled;
        // remote must not be null.
        List<HomeViewModel> stickies = remote.stream().filter(this::isSticky).collect(Collectors.toList());
        Iterable<HomeViewModel> absentStickies = getStickyItems().stream().filter(item -> notInItemList(stickies, item)).collect(Collectors.toList());
        stickies.forEach(this::enableStickyOnSet);
        absentStickies.forEach(this::disableStickyOnSet);
        // Stores the list without sticky types; the backup below receives the unfiltered list.
        items = filtered(remote);
        saveItemsToDisk(null, null);
        FDBManager.getInstance().backup(remote);
    }

    void toggleStickyItem(HomeViewModel item, boolean enabled) {
        // apply writes asynchronously; the in-memory preference value changes at once.
        PreferenceManager.getDefaultSharedPreferences(KoritaApplication.getContext()).edit()
                .putBoolean(item.type, enabled).apply();
    }
}
