/*
 * Shows a grid of articles for one source or category, read either from plain intent extras or
 * from a pinned HomeViewModel. Startup fetches the top items first, then the article collection;
 * later pages are fetched with the lastItemId cursor each time the endless scroll listener fires.
 * SourceAdapter renders the top items as a swipeable pager row and the articles as half-width
 * tiles, and once the first ad arrives it inserts full-width ad placeholders every nine rows. A
 * bottom banner falls back to an affiliate web ad when it is disabled or fails to load. EventBus
 * events, received only between onStart and onStop, open detail sheets and comments and ask for
 * more native ads.
 */
package com.pelbemex.android.source;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.R;
import com.pelbemex.android.ads.AdUtils;
import com.pelbemex.android.ads.affiliate.AdWebView;
import com.pelbemex.android.ads.affiliate.AdWebViewKey;
import com.pelbemex.android.base.ArticleActivityInterface;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.base.EndlessRecyclerOnScrollListener;
import com.pelbemex.android.base.ItemMoreBottomSheet;
import com.pelbemex.android.base.grid.GridItemDecorator;
import com.pelbemex.android.base.grid.GridSourcedViewHolder;
import com.pelbemex.android.bookmarks.BookmarksManager;
import com.pelbemex.android.branchdeeplink.Share;
import com.pelbemex.android.comment.CommentActivity;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.customviews.ArticleInfoBottomSheet;
import com.pelbemex.android.databinding.ActivitySourceBinding;
import com.pelbemex.android.databinding.ItemGridSourcedBinding;
import com.pelbemex.android.databinding.ItemPagerBinding;
import com.pelbemex.android.databinding.ItemSourceBannerAdBinding;
import com.pelbemex.android.databinding.ItemSourceHiddenBinding;
import com.pelbemex.android.databinding.ItemSourceNativeAdContainerBinding;
import com.pelbemex.android.databinding.ViewPagerBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.KoritaEvents;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CannonInterface so holders can fire actions back through ActivityCannon, and the
 * scroll listener interface so paging can consult isLoading.
 */
public class SourceActivity extends AppCompatActivity implements CannonInterface, ArticleActivityInterface, EndlessRecyclerOnScrollListener.EndlessRecyclerOnScrollListenerInterface {

    /**
     * Created in onCreate from ActivitySourceBinding; every view access goes through it, so
     * nothing may touch it before setContentView runs.
     */
    protected ActivitySourceBinding binding;

    /**
     * Holds the rows built by loadArticles: an optional top-items List at index 0 followed by
     * Article objects. bind passes this same instance to the adapter, which then edits it in
     * place.
     */
    private final List<Object> items;

    private SourceAdapter adapter;

    /**
     * Raw source key used both for the REST requests and for the toolbar title.
     */
    private String source;
    /**
     * Copy of source with every '.' and ' ' replaced by '_', used only as a path part for the
     * collection request.
     */
    private String safeSource;

    /**
     * Non-null only when the screen was opened through the MODEL extra; updateToolbar needs it to
     * offer pinning.
     */
    private HomeViewModel model;

    /**
     * Paging cursor taken from lastItemId of the last response; more() fetches nothing while it is
     * null or empty.
     */
    protected String next;
    /**
     * True while a first load or a paging request is in flight, and reported through isLoading.
     */
    protected boolean loading;

    /**
     * Supplies native ads through a LiveData that onCreate observes; each delivered ad goes to the
     * current adapter.
     */
    private SourceActivityViewModel viewModel;

    private String category;

    // admob
    private AdView bottomBannerAdView = null;

    /**
     * items is created here so it exists before any network callback can append to it.
     */
    public SourceActivity() {
        items = new ArrayList<>();
    }

    /**
     * Builds the launch intent for a source and category given as strings; onCreate reads the
     * "source" and "category" extras.
     */
    public static Intent newInstance(Context context, String source, String category) {

        Intent intent = new Intent(context, SourceActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("category", category);
        return intent;
    }

    /**
     * Builds the launch intent that carries a whole HomeViewModel as a Serializable; onCreate
     * reads source and category from its data and category fields.
     */
    public static Intent newInstance(Context context, HomeViewModel model) {

        Intent intent = new Intent(context, SourceActivity.class);
        intent.putExtra("MODEL", model);
        return intent;
    }

    /**
     * Static entry point that starts the collection fetch, with topItems placed in front of the
     * fetched articles.
     */
    public static void loadWithTopItems(SourceActivity sourceActivity, List topItems) {

        sourceActivity.loadArticles(topItems);
    }

    /**
     * Works out the width of the anchored adaptive banner in dp by dividing the window width in
     * pixels by the density. For example, 1080 px at density 2.625 gives 411 dp.
     */
    private AdSize getBannerAdAdSize() {

        AdSize adSize;

        // From API 30 the width comes from the current window bounds; older versions read the
        // default display metrics instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

            Rect bounds = windowMetrics.getBounds();

            float widthPixels = bounds.width();
            float density = displayMetrics.density;

            // The cast drops the fraction, so the banner is never wider than the window.
            int adWidth = (int) (widthPixels / density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        } else {

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();

            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }

        return adSize;
    }

    /**
     * Loads the small affiliate banner only when AdUtils enables it for this class name. Its
     * container is shown on load and hidden on error.
     */
    private void initAffiliateAd() {

        if (AdUtils.affiliateAdEnabled(this.getClass().getSimpleName())) {

            binding.adWebView.load(AdWebViewKey.BANNER_SMALL, new AdWebView.AdAction() {

                @Override
                public void onError() {
                    binding.webAddLayout.setVisibility(View.GONE);
                }

                @Override
                public void onLoaded() {
                    binding.webAddLayout.setVisibility(View.VISIBLE);
                }

                // Clicks on the affiliate ad open the link as an external-link action through
                // ActivityCannon, not inside the web view.
                @Override
                public void open(@NonNull String url) {
                    String action = ActivityCannon.buildFire("GOTO_EXTERNAL_LINK", url);
                    ActivityCannon.INSTANCE.fire(action, SourceActivity.this);
                }
            });
        }
    }

    /**
     * Fetches the category and safeSource collection for the current environment and edition, then
     * hands the result to bind. Both callbacks hide the loaders and clear loading, so a failed
     * request still ends the spinner.
     */
    private void loadArticles(List topItems) {

        // Edition is upper-cased before use, so the path does not depend on how EditionManager
        // stores its case.
        RestClient.getInstance().s3Service().collection(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), category, safeSource).enqueue(new Callback<Articles>() {
            @Override
            public void onFailure(Call<Articles> call, Throwable t) {

                removeLoader();
                loading = false;
            }

            @Override
            public void onResponse(Call<Articles> call, Response<Articles> response) {

                if (response.body() != null) {

                    // The whole topItems list becomes a single row at index 0; getItemViewType
                    // maps a List row to type 0, the pager.
                    if (topItems != null) {
                        items.add(0, topItems);
                    }

                    items.addAll(response.body().getItems());

                    // Stores the cursor for the first more() call; a null body leaves next
                    // unchanged.
                    next = response.body().getLastItemId();
                    bind(items);
                }

                removeLoader();
                loading = false;
            }
        });
    }

    /**
     * Creates the bottom banner at most once. On failure it hides the banner slot and tries the
     * affiliate ad in its place.
     */
    private void loadBottomBanner() {

        // The child-count check stops a second AdView from being stacked into addLayout if this
        // runs again.
        if (binding.addLayout.getChildCount() < 1) {

            bottomBannerAdView = new AdView(SourceActivity.this);
            binding.addLayout.addView(bottomBannerAdView);
            bottomBannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            bottomBannerAdView.setAdSize(getBannerAdAdSize());

            bottomBannerAdView.setAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    super.onAdFailedToLoad(loadAdError);

                    // The banner slot is hidden before the affiliate load starts; the affiliate ad
                    // uses its own webAddLayout container.
                    binding.addLayout.setVisibility(View.GONE);
                    initAffiliateAd();
                }

                @Override
                public void onAdLoaded() {

                    super.onAdLoaded();
                    // Visibility is set on the UI thread through runOnUiThread rather than
                    // assuming which thread the listener runs on.
                    runOnUiThread(()-> binding.addLayout.setVisibility(View.VISIBLE));
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            bottomBannerAdView.loadAd(adRequest);
        }
    }

    /**
     * Shows the follow button only when a model is present and HomeManager does not already hold
     * it.
     */
    private void updateToolbar() {

        if (model != null && !HomeManager.getInstance().contains(model)) {

            binding.follow.setText(ConfigsManager.string("AddToHome"));
            binding.follow.setVisibility(View.VISIBLE);
            // Once the model is pinned, the button is cleared and hidden so the same model cannot
            // be pinned twice from this screen.
            binding.follow.setOnClickListener(view -> {

                HomeManager.getInstance().pinToHome(model);

                binding.follow.setText(null);
                binding.follow.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Builds a new adapter over the list and requests the first native ad. Empty or null input
     * leaves the previous adapter in place and requests no ad.
     */
    protected void bind(List<Object> items) {

        if (items != null && !items.isEmpty()) {

            adapter = new SourceAdapter(items, this);
            binding.container.setAdapter(adapter);

            // The ad does not arrive here; it comes later through the LiveData observer in
            // onCreate, which calls adapter.addAd.
            viewModel.loadNativeAd();

            Log.d("Source native ads", "request adsize:" + String.valueOf(adapter.ads.size()));
        }
    }

    @Override
    public void fire(String action) {
        ActivityCannon.INSTANCE.fire(action, this);
    }

    /**
     * This interface method and the five after it return null or false, so nothing supplies ads to
     * holders through ArticleActivityInterface; all ads on this screen go through SourceAdapter
     * and the bottom banner.
     */
    @Override
    public NativeAdView getNativeAd(int position) {
        return null;
    }

    @Override
    public boolean hasNativeAds() {
        return false;
    }

    @Override
    public List<Article> getNativeAdArticles() {
        return null;
    }

    @Override
    public AdWebView getAffiliateAd(String key) {
        return null;
    }

    @Override
    public boolean hasAffiliateAd(String key) {
        return false;
    }

    @Override
    public AdView getAdView(String layoutId, boolean isList) {
        return null;
    }

    /**
     * Chooses exactly one ad path for the bottom of the screen: the AdMob banner when enabled,
     * otherwise the affiliate ad.
     */
    void initAds() {

        if (AdUtils.bannerAdEnabled(this.getClass().getSimpleName())) {
            loadBottomBanner();
        } else {
            initAffiliateAd();
        }
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    /**
     * Shows the full-screen loader and marks loading before the top-items request starts. loading
     * is cleared in the loadArticles callbacks.
     */
    protected void load() {

        showLoader();
        loading = true;

        // The callback is given this activity; loadWithTopItems is the static path that continues
        // into loadArticles.
        RestClient.getInstance().topItems(source, category, new SourceTopItemsCallback(this));
    }

    /**
     * Fetches the next page after the cursor and appends it through adapter.addMore, so it depends
     * on bind having already created an adapter.
     */
    void more() {

        // A null or empty cursor makes this a no-op, which ends paging once the server stops
        // returning lastItemId.
        if (!TextUtils.isEmpty(next)) {

            loading = true;

            binding.moreProgress.setVisibility(View.VISIBLE);

            // Unlike the first page, which comes from s3Service by safeSource, later pages come
            // from lambdaService by the raw source and the cursor.
            RestClient.getInstance().lambdaService().articles(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), source, category, next).enqueue(new Callback<Articles>() {
                @Override
                public void onFailure(Call<Articles> call, Throwable t) {
                    removeLoader();
                    loading = false;
                }

                @Override
                public void onResponse(Call<Articles> call, Response<Articles> response) {

                    if (response.body() != null) {
                        // The new page is copied into an Object list because addMore, through
                        // addingAds, may insert AdItem rows into it.
                        adapter.addMore(new ArrayList<Object>(response.body().getItems()));
                        next = response.body().getLastItemId();
                    }

                    removeLoader();
                    loading = false;
                }
            });
        }

        // The cursor is cleared as soon as the request is queued, so scroll events that arrive
        // before the response trigger no duplicate fetch. A successful body restores it, while a
        // failure or null body leaves it null and paging stops.
        next= null;
    }

    /**
     * Order matters here: the binding and view model must exist before load() and initAds() run,
     * and the layout manager must be set before any adapter is bound.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySourceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // view model
        viewModel = new ViewModelProvider(this).get(SourceActivityViewModel.class);
        // Ads that arrive before the first bind are ignored, because adapter is still null at that
        // point.
        viewModel.getAd().observe(SourceActivity.this, ad -> {

            if (adapter != null) {
                adapter.addAd(ad);
            }
        });

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icn_back_toolbar);

        boolean isCategory = true;

        // A MODEL extra takes precedence over the plain string extras.
        if (getIntent().getSerializableExtra("MODEL") != null) {

            model = (HomeViewModel) getIntent().getSerializableExtra("MODEL");
            source = model.data;

            if (source != null) {
                // For example, "a.b c" becomes "a_b_c".
                safeSource = source.replace(".", "_").replace(" ", "_");
            }

            // getting category of a source
            category = model.category;

            updateToolbar();

            // The screen counts as a category when there is no source or when the source equals
            // the category, ignoring case.
            isCategory = source == null || source.equalsIgnoreCase(category);
        } else {

            source = getIntent().getStringExtra("source");
            if (source != null) {
                safeSource = source.replace(".", "_").replace(" ", "_");
            }

            category = getIntent().getStringExtra("category");

            isCategory = source == null || source.equalsIgnoreCase(category);
        }

        // Categories show the string ConfigsManager returns for the source key, while sources show
        // their raw name.
        binding.toolbarTitle.setText(isCategory ? ConfigsManager.string(source) : source);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // In a two-column grid, the pager row (0), banner ads (2), native ads (3) and hidden rows
        // (4) take both columns. Only article tiles (1) take one column, so articles show two per
        // row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                // This reads the adapter on every lookup, so the span sizes follow whichever
                // adapter bind installed most recently.
                switch (binding.container.getAdapter().getItemViewType(position)) {
                    case 0:
                    case 2:     // banner ad
                    case 3:     // native ad
                    case 4: {
                        return 2;
                    }
                }

                return 1;
            }
        });

        binding.container.setLayoutManager(layoutManager);
        binding.container.addItemDecoration(new GridItemDecorator());
        // The cast works because GridLayoutManager extends LinearLayoutManager.
        binding.container.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) binding.container.getLayoutManager(), this) {

            @Override
            public void onLoadMore(int current_page) {
                more();
            }
        });

        load();
        initAds();
    }

    /**
     * Releases the bottom banner and every ad the adapter holds. The listener is cleared first so
     * that no failure or load callback touches the views after teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // bottomBannerAdView is only set when loadBottomBanner ran, so this block is skipped on
        // the affiliate-only path.
        if (bottomBannerAdView != null) {

            bottomBannerAdView.setAdListener(null);
            binding.addLayout.removeView(bottomBannerAdView);
            bottomBannerAdView.destroy();
        }

        binding.addLayout.removeAllViews();

        if (adapter != null) {
            adapter.destroyAds();
        }
    }

    /**
     * The toolbar's up arrow is android.R.id.home and behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {

        super.onPause();

        if (bottomBannerAdView != null) {
            bottomBannerAdView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (bottomBannerAdView != null) {
            bottomBannerAdView.resume();
        }
    }

    /**
     * The EventBus subscriptions below are active only while the activity is started, so events
     * posted while it is stopped are not received here.
     */
    @Override
    protected void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the info sheet for the article carried by the event.
     */
    @Subscribe
    public void openArticleInfo(KoritaEvents.ArticleInfoEvent event) {

        ArticleInfoBottomSheet.newInstance(event.getItem()).show(getSupportFragmentManager(), "bottom_sheet_info_fragment");
    }

    @Subscribe
    public void openComments(KoritaEvents.CommentEvent event) {

        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("article", event.getItem());

        startActivity(intent);
    }

    @Subscribe
    public void openItemMore(KoritaEvents.ArticleMoreEvent event) {

        ItemMoreBottomSheet.newInstance(event.getItem()).show(getSupportFragmentManager(), "bottom_sheet_more_fragment");
    }

    /**
     * Each native ad attached by NativeAdViewHolder posts this event, which grows the ad pool one
     * request at a time. Requests stop once the adapter holds five ads.
     */
    @Subscribe
    public void prepareNativeAd(KoritaEvents.PrepareNativeAd event) {

        // Reads adapter.ads directly, so it relies on an adapter existing by the time a native ad
        // has been bound.
        if (AdUtils.nativeAdEnabled() && adapter.ads.size() < 5) {

            viewModel.loadNativeAd();
            Log.d("Source native ads", "request adsize:" + String.valueOf(adapter.ads.size()));
        }
    }

    /**
     * Hides both the first-load spinner and the paging spinner, because either request path may be
     * the one finishing.
     */
    protected void removeLoader() {
        binding.loader.setVisibility(View.GONE);
        binding.moreProgress.setVisibility(View.GONE);
    }

    /**
     * Toggles the bookmark: an article already saved is deleted, any other article is saved.
     */
    @Override
    public void saveItem(Article article) {

        if (BookmarksManager.getInstance().contains(article)) {
            BookmarksManager.getInstance().deleteItem(article);
        } else {
            BookmarksManager.getInstance().saveItem(article);
        }
    }

    /**
     * Shares the third "::" segment of the article action as a deep link. For example, "a::b::c"
     * shares "c". Actions with fewer than three segments, or empty ones, share nothing.
     */
    @Override
    public void shareItem(Article article) {

        if (!TextUtils.isEmpty(article.getArticleAction())) {

            String action = article.getArticleAction();

            String[]  data = action.split("::");

            if (data.length > 2) {
                Share.shareDeepLink(this, data[2]);
            }
        }
    }

    protected void showLoader() {
        binding.loader.setVisibility(View.VISIBLE);
    }

    /**
     * Inner, non-static adapter, so it can reach the activity's adapter field for logging. ad rows
     * are AdItem placeholders, and each one is filled at bind time from the ads pool.
     */
    public class SourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Same list instance the activity passed in; setItems and addMore edit it in place.
         */
        private List<Object> items;
        private CannonInterface cannonInterface;

        /**
         * Pool of loaded ad views; onBindViewHolder reuses them in rotation across ad rows.
         */
        private List<Object> ads = new ArrayList<>();

        /**
         * Fixed by the class of the first ad only, so every AdItem row renders with that same
         * holder type even if later ads are of another class.
         */
        private int adtype = 4;     // 2 = banner, 3 = native, 4 = hidden

        public SourceAdapter(List<Object> items, CannonInterface cannonInterface) {
            this.items = items;
            this.cannonInterface = cannonInterface;
        }

        /**
         * Returns a new list with an AdItem after each block of nine rows, or the input itself
         * when no ad is pooled or native ads are disabled. It works only on the list given, so for
         * addMore the positions count from the start of the new page.
         */
        private List<Object> addingAds(List<Object> items) {

            if (ads.isEmpty()) {
                return items;
            }

            // adding ads can be disabled
            if (AdUtils.nativeAdEnabled() && ads.size() !=0) {

                // Calculating the number of ads to be added, one every 9 items
                int ads_to_add = items.size()/9;

                // Ads should not be last item
                if (items.size() %9 == 0) {
                    // For example, 18 items give 18/9 = 2, reduced to 1 here, so the only ad sits
                    // at index 9 and is not the last row.
                    ads_to_add--;
                }

                // cloning results
                List<Object> results_with_ads = new ArrayList<>(items);

                // adding ads
                for (int i = 1; i <= ads_to_add; i++) {

                    // Each insert shifts the later rows, so ads land at 9, 18, 27 and so on in the
                    // result. With 20 items, two ads go to 9 and 18, for 22 rows in all.
                    results_with_ads.add(9*i, new AdItem());
                }

                return results_with_ads;

            } else {

                return items;
            }
        }

        /**
         * Replaces the contents of the shared list and redraws everything. A full refresh is used
         * because ads may have been inserted anywhere.
         */
        @SuppressLint("NotifyDataSetChanged")
        private void setItems(List<Object> items) {

            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        /**
         * Adds an ad to the pool. Only the first ad rebuilds the rows with placeholders; later ads
         * just widen the rotation used by existing and future ad rows.
         */
        public void addAd(Object ad) {

            ads.add(ad);

            // With one ad pooled, adtype is decided once: 3 for NativeAdView, 2 for AdView,
            // otherwise 4 for a hidden row.
            if (ads.size() == 1) {  // first time this ad needs to be added at its right position

                if (ads.get(0) instanceof NativeAdView) {

                    adtype = 3;

                } else if (ads.get(0) instanceof AdView) {

                    adtype = 2;

                } else {

                    adtype = 4;
                }

                // addingAds sees a non-empty pool by this point, because the ad was added above.
                List<Object> items = addingAds(this.items);
                setItems(items);
            }
        }

        /**
         * Appends a page, with ad placeholders placed relative to that page, then redraws the
         * whole list.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void addMore(List<Object> list) {

            items.addAll(addingAds(list));
            notifyDataSetChanged();
        }

        /**
         * Called from the activity's onDestroy once the screen is going away.
         */
        public void destroyAds() {

            // Drains the ad list. Ad views still attached to a parent are detached, and every ad
            // view is destroyed.
            while (!ads.isEmpty()) {

                Object ad = ads.remove(0);

                if (ad instanceof AdView) {

                    AdView adView = (AdView) ad;

                    if (adView.getParent() != null && adView.getParent() instanceof ViewGroup) {

                        ((ViewGroup) adView.getParent()).removeAllViews();
                    }
                    adView.destroy();

                } else if (ad instanceof NativeAdView) {

                    NativeAdView adView = (NativeAdView) ad;

                    if (adView.getParent() != null && adView.getParent() instanceof ViewGroup) {

                        ((ViewGroup) adView.getParent()).removeAllViews();
                    }
                    adView.destroy();
                }
            }
        }

        /**
         * A null list counts as empty rather than failing.
         */
        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * List rows are the pager, AdItem rows take adtype, Articles are tiles, and any other
         * object becomes a hidden row.
         */
        @Override
        public int getItemViewType(int position) {

            if (items.get(position) instanceof List) {

                return 0;

            }  else if (items.get(position) instanceof AdItem) {

                return adtype;

            } else if (items.get(position) instanceof Article) {

                return 1;
            }

            return 4;
        }

        /**
         * Each holder type binds its own row class; ad holders pick an ad from the pool instead of
         * reading the row.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof GridSourcedViewHolder) {

                ((GridSourcedViewHolder) holder).bind((Article)items.get(position));

            } else if (holder instanceof PagerViewHolder) {

                ((PagerViewHolder) holder).bind((List<Article>)items.get(position));

            } else if (holder instanceof BannerAdViewHolder) {

                // cycles through the loaded ads, falling back to a random one
                int index = (position / 9 - 1) % ads.size();

                // The row at position 9 uses ad 0 and position 18 uses ad 1, each taken modulo the
                // pool size. A row placed below 9 gives index -1, so a random pooled ad is used
                // instead.
                if (index >= 0 && index < ads.size()) {

                    ((BannerAdViewHolder) holder).bind(ads.get(index));

                } else {

                    // The random fallback draws from the whole pool, so an ad may appear in two
                    // rows; bind detaches it from its previous parent first.
                    Random random = new Random();
                    int n = random.nextInt(ads.size());
                    ((BannerAdViewHolder) holder).bind(ads.get(n));
                }

            } else if (holder instanceof NativeAdViewHolder) {

                // cycles through the loaded ads, falling back to a random one
                int index = (position / 9 - 1) % ads.size();

                // Same index rule as the banner branch: position 27 with two pooled ads gives (3 -
                // 1) % 2 = 0.
                if (index >= 0 && index < ads.size()) {

                    ((NativeAdViewHolder) holder).bind(ads.get(index));

                    Log.d("Source native ads", "index:" + index + "position:" + position + " adsize:" + String.valueOf(adapter.ads.size()));

                } else {

                    Random random = new Random();
                    int n = random.nextInt(ads.size());
                    ((NativeAdViewHolder) holder).bind(ads.get(n));

                    Log.d("Source native ads", "index:" + index + "position:" + position + " adsize:" + String.valueOf(adapter.ads.size()));
                }
            }
        }

        /**
         * viewType comes from getItemViewType, and each case inflates the matching layout without
         * attaching it to the parent, as RecyclerView requires.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            switch (viewType) {
                case 0: {
                    return new PagerViewHolder(ViewPagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), cannonInterface);
                }

                case 1: {
                    return new GridSourcedViewHolder(ItemGridSourcedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), cannonInterface);
                }

                case 2: {
                    return new BannerAdViewHolder(ItemSourceBannerAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 3: {
                    return new NativeAdViewHolder(ItemSourceNativeAdContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                // Type 4 and any unknown type become an empty hidden row, so an AdItem still
                // renders when the first ad is of neither ad class.
                default: {
                    return new HiddenViewHolder(ItemSourceHiddenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
            }
        }

        /**
         * Detaches ad views from recycled holders so the same ad can be attached to another row;
         * otherwise it would still have a parent there.
         */
        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {

            super.onViewRecycled(holder);

            if (holder instanceof BannerAdViewHolder) {

                ((BannerAdViewHolder)holder).reset();

            } else if (holder instanceof NativeAdViewHolder) {

                ((NativeAdViewHolder)holder).reset();
            }
        }

        /**
         * Empty marker object; only its type matters, to getItemViewType and addingAds.
         */
        public class AdItem {

        }

        /**
         * Holder for rows that show nothing, such as ad placeholders when the ad type is unknown.
         */
        public class HiddenViewHolder extends RecyclerView.ViewHolder {

            private ItemSourceHiddenBinding binding;

            public HiddenViewHolder(ItemSourceHiddenBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Hosts a pooled NativeAdView inside a container; objects of any other class are ignored.
         */
        public class NativeAdViewHolder extends RecyclerView.ViewHolder {

            private ItemSourceNativeAdContainerBinding binding;

            public NativeAdViewHolder(ItemSourceNativeAdContainerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * The container is cleared first so a reused holder never shows two ads at once.
             */
            public void bind(Object o) {

                if (o instanceof NativeAdView) {

                    binding.container.removeAllViews();

                    NativeAdView nativeAd = (NativeAdView) o;

                    // Android allows a view only one parent, so an ad still shown in another row
                    // is removed from there before addView.
                    if (nativeAd.getParent() != null && nativeAd.getParent() instanceof ViewGroup) {
                        ((ViewGroup) nativeAd.getParent()).removeAllViews();
                    }

                    binding.container.addView(nativeAd);

                    // Each attach asks the activity for one more native ad through
                    // prepareNativeAd.
                    EventBus.getDefault().post(new KoritaEvents.PrepareNativeAd());
                }
            }

            public void reset() {

                binding.container.removeAllViews();
            }
        }

        /**
         * Hosts a pooled AdView, resuming it when shown and pausing it when recycled.
         */
        public class BannerAdViewHolder extends RecyclerView.ViewHolder {

            private ItemSourceBannerAdBinding binding;

            public BannerAdViewHolder(ItemSourceBannerAdBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Objects that are not AdView leave the holder as it was.
             */
            public void bind(Object o) {

                if (o instanceof AdView) {

                    AdView adView = (AdView) o;

                    // Same single-parent rule as the native holder: the old parent is emptied
                    // before the ad moves here.
                    if (adView.getParent() != null && adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeAllViews();
                    }

                    binding.container.removeAllViews();
                    binding.container.addView(adView);

                    // Resumed because reset() paused it when its previous row was recycled.
                    adView.resume();
                }
            }

            /**
             * Assumes the container only ever holds an AdView, which bind guarantees, and pauses
             * it before detaching.
             */
            public void reset() {

                if (binding.container.getChildAt(0) != null) {
                    ((AdView)binding.container.getChildAt(0)).pause();
                }

                binding.container.removeAllViews();
            }
        }

        /**
         * Full-width row that shows the top-items list as a swipeable pager with a page indicator.
         */
        public class PagerViewHolder extends RecyclerView.ViewHolder {

            private ViewPagerBinding binding;
            private CannonInterface cannonInterface;

            public PagerViewHolder(ViewPagerBinding binding, CannonInterface cannonInterface) {
                super(binding.getRoot());
                this.binding = binding;

                // Sets the pager height to 0.7 of the screen width in pixels. For example, a 1080
                // px wide screen gives 756 px.
                int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;

                // LinearLayout.LayoutParams is used, which matches the layout this binding's root
                // provides for it.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(0.7*width));
                this.binding.layout.setLayoutParams(params);

                this.cannonInterface = cannonInterface;
            }

            /**
             * A new pager adapter is created on every bind, so a recycled holder shows the new
             * row's articles.
             */
            public void bind(List<Article> items) {

                binding.pager.setAdapter(new ViewPagerAdapter(items));
                binding.indicator.setupWithViewPager(binding.pager);
            }

            /**
             * Standard PagerAdapter contract: instantiateItem adds the page and returns it as the
             * key, isViewFromObject matches by identity, and destroyItem removes it.
             */
            class ViewPagerAdapter extends PagerAdapter {
                List<Article> items;

                ViewPagerAdapter(List<Article> items) {
                    this.items = items;
                }

                /**
                 * The cast assumes the ItemPagerBinding root is a RelativeLayout, matching
                 * isViewFromObject.
                 */
                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((RelativeLayout) object);
                }

                @Override
                public int getCount() {
                    return items.size();
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Inflated unattached, then added to the container by hand further down, as
                    // PagerAdapter requires.
                    ItemPagerBinding binding = ItemPagerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

                    Article article = items.get(position);

                    binding.title.setText(Utils.getSafeText(article.getTitle()));

                    if (!TextUtils.isEmpty(article.getImage())) {

                        Picasso.get().load(article.getImage()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.image);
                    }

                    if (!TextUtils.isEmpty(ConfigsManager.image(article.getSource()))) {

                        Picasso.get().load(ConfigsManager.image(article.getSource())).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.sourceImage);
                    }

                    // A tap fires the article's action and records one article-read event and one
                    // source event through FBClient.
                    binding.getRoot().setOnClickListener(view -> {

                        cannonInterface.fire(article.getArticleAction());

                        FBClient.getInstance().articleRead(article.getArticleId(), article.getTitle());
                        FBClient.getInstance().trackSourceEvent(article.getSource());
                    });

                    binding.interactionsView.setItem(article);

                    // getStamp is in seconds and the view takes milliseconds; for example, 90
                    // becomes 90000.
                    binding.ago.setReferenceTime(TimeUnit.SECONDS.toMillis(article.getStamp()));

                    binding.source.setText(article.getSource());

                    // The page must be in the container before it is returned, or the pager has
                    // nothing to show.
                    container.addView(binding.getRoot());

                    binding.interactionsView.setWhiteInteractions(true);

                    return binding.getRoot();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // Identity comparison: a page matches only the exact root returned by
                    // instantiateItem.
                    return view == (RelativeLayout) object;
                }
            }
        }

    }
}
