/*
 * Shows one of five screens in a shared container, chosen through a navigation drawer, and
 * supplies ads, article actions and sign-in to the code that calls it through its interfaces. A
 * tab number drives the flow: onCreate takes it from the intent or saved state,
 * extractNavigationId turns it into a menu item, and the drawer listener stores it and calls
 * showFragment, which swaps the fragment and runs invalidateMenuItems to match the toolbar. Banner
 * and affiliate ads are cached by "ad:N" tags, and each lookup prefetches tag N+1, while native
 * ads are built into a pool whose views and ads sit in two index-matched lists. The @Subscribe
 * handlers receive EventBus events only between onStart and onStop. onDestroy detaches and
 * destroys every cached ad view.
 */
package com.pelbemex.android.navigation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelbemex.android.ActivityCannon
import com.pelbemex.android.KoritaApplication
import com.pelbemex.android.R
import com.pelbemex.android.ads.AdUtils
import com.pelbemex.android.ads.InterstitialAdUtils
import com.pelbemex.android.ads.affiliate.AdWebView
import com.pelbemex.android.ads.affiliate.AdWebViewKey
import com.pelbemex.android.base.ArticleActivityInterface
import com.pelbemex.android.base.CannonInterface
import com.pelbemex.android.base.ItemMoreBottomSheet
import com.pelbemex.android.bookmarks.BookmarksManager
import com.pelbemex.android.branchdeeplink.Share
import com.pelbemex.android.comment.CommentActivity
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.customviews.ArticleInfoBottomSheet
import com.pelbemex.android.databinding.ActivityNavigationBinding
import com.pelbemex.android.databinding.ViewNativeAdBinding
import com.pelbemex.android.edition.EditionManager
import com.pelbemex.android.model.article.Article
import com.pelbemex.android.navigation.home.HomeScreenFragment
import com.pelbemex.android.navigation.more.MoreFragment
import com.pelbemex.android.navigation.newslist.NewsListFragment
import com.pelbemex.android.navigation.papers.PapersFragment
import com.pelbemex.android.navigation.videos.VideosFragment
import com.pelbemex.android.tracking.FBClient
import com.pelbemex.android.user.FirebaseAuthManager
import com.pelbemex.android.utils.KoritaEvents.ArticleInfoEvent
import com.pelbemex.android.utils.KoritaEvents.ArticleMoreEvent
import com.pelbemex.android.utils.KoritaEvents.CommentEvent
import com.pelbemex.android.utils.KoritaEvents.KoritaSignIn
import com.pelbemex.android.utils.KoritaEvents.KoritaSignOut
import com.pelbemex.android.utils.KoritaEvents.LocationEvent
import com.pelbemex.android.utils.KoritaEvents.LocationGrantedEvent
import com.pelbemex.android.utils.KoritaEvents.PrepareNativeAd
import com.pelbemex.android.utils.KoritaEvents.ScrollToTop
import com.pelbemex.android.utils.KoritaEvents.UserAuth
import com.pelbemex.android.utils.collate

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the three interfaces whose methods are overridden below, so a caller that holds one
 * of them can reach ads, the loader, article actions and the home screen state without knowing
 * this class.
 */
class NavigationActivity : AppCompatActivity(), CannonInterface, NavigationActivityInterface,
    ArticleActivityInterface {
    /**
     * Banner views tagged "ad:N". loadBannerAd adds each one before it has loaded, getAdView
     * searches them by tag, onPause and onResume pause and resume them all, and onDestroy empties
     * the list.
     */
    private val ads: MutableList<AdView> = ArrayList()
    /**
     * Affiliate views keyed by tag, each held in insertion order. loadAffiliateAd never replaces
     * an existing key, so each tag keeps the first view created for it.
     */
    private val affiliateAds: MutableMap<String, AdWebView> = LinkedHashMap()
    /**
     * Filled only in the forNativeAd callback, in step with nativeAds, so index i of both lists
     * refers to the same ad.
     */
    private val nativeAdViews: MutableList<NativeAdView> = ArrayList()
    private val nativeAds: MutableList<NativeAd> = ArrayList()
    /**
     * Stays false while onCreate makes its first selection, so a starting home tab builds its
     * fragment instead of only posting ScrollToTop.
     */
    private var loaded = false
    /**
     * Holds the newest loader. The forNativeAd callback drops any ad that arrives while this is
     * null.
     */
    private var adLoader: AdLoader? = null
    /**
     * Groups built by collate(3) from the most-read list. getNativeAdArticles hands them out in
     * turn, using the counter below.
     */
    private var nativeAdArticles: List<List<Article>>? = null
    private var nativeAdArticleCounter = 0
    /**
     * Tab codes: 0 papers, 1 home, 2 news list, 3 videos, 4 more. onCreate overwrites this
     * starting value before the first fragment is shown.
     */
    private var tab = 1
    var binding: ActivityNavigationBinding? = null
        private set
    /**
     * Set by the home screen through setHomeScreenState and cleared on every onPause.
     */
    private var homeScreenState: Parcelable? = null
    /**
     * Stays 0 until the last step of onCreate, which reads it from config with 8 as the default.
     * getNativeAd divides by it.
     */
    private var nativeAdsEveryNItems = 0
    private var bottomBannerAdView: AdView? = null

    private var reviewFlow: Task<ReviewInfo>? = null
    private var reviewManager: ReviewManager? = null
    /**
     * Editions that get the alternate drawer menu. onCreate compares the edition in upper case
     * against these entries.
     */
    private val mvpItems =
        listOf("AL")

    /**
     * Read once when the activity is constructed, so a later config change does not affect
     * hasAffiliateAd in this instance.
     */
    private val affiliateAdsEnabled = AdUtils.affiliateBannerMediumEnabled()
    /**
     * Maps a drawer item to a tab, closes the drawer and rebuilds the screen. Search fires its own
     * action and leaves the tab unchanged, so showFragment re-creates the current screen.
     * Returning true marks the item as selected.
     */
    private var listener: NavigationView.OnNavigationItemSelectedListener? =
        NavigationView.OnNavigationItemSelectedListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                // Example: once loaded and already on home, tapping home posts ScrollToTop and
                // returns early, so the home fragment is not replaced.
                R.id.navigation_home -> if (loaded && tab == 1) {
                    EventBus.getDefault().post(ScrollToTop())
                    if (binding != null) {
                        binding!!.drawerLayout?.closeDrawer(GravityCompat.START)
                    }
                    return@OnNavigationItemSelectedListener true
                } else {
                    tab = 1
                }
                R.id.navigation_news_list -> tab = 2
                R.id.navigation_papers -> tab = 0
                R.id.navigation_more -> tab = 4
                R.id.navigation_videos -> tab = 3
                R.id.navigation_search -> fire(ActivityCannon.buildFire("GOTO_SEARCH"))
            }
            if (binding != null) {
                binding!!.drawerLayout?.closeDrawer(GravityCompat.START)
            }
            showFragment()
            true
        }

    private var auth: FirebaseAuth? = FirebaseAuth.getInstance()
    /**
     * Registered as a field initializer, which meets the Activity Result API rule that launchers
     * be registered before the activity starts. A result other than RESULT_OK, such as a cancelled
     * picker, does nothing and posts no event.
     */
    private val signInResultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> // There are no request codes
        if (result.resultCode == RESULT_OK) {
            // An ApiException here means Google sign-in failed. It is logged, and UserAuth is
            // posted, as after a failed Firebase sign-in, so listeners refresh their state.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(
                    ApiException::class.java
                )
                // Hands the Google account to Firebase, which decides between a fresh sign-in and
                // linking.
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                Log.w("TAG", "Google sign in failed", e)
                EventBus.getDefault().post(UserAuth())
            }
        }
    }

    // Forwards the search text to the news list
    private val watcher: TextWatcher = object : TextWatcher {
        // Posts the full current text after each edit, including the empty text left when the
        // clear button empties the field.
        override fun afterTextChanged(s: Editable) {
            EventBus.getDefault().post(NewsListFragment.Events.AfterTextChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Sends every navigation command through the shared ActivityCannon with this activity as the
     * context.
     */
    override fun fire(fire: String) {
        ActivityCannon.INSTANCE.fire(fire, this)
    }

    /**
     * The tag must look like "ad:N" with an integer N, or the split or toInt throws. A hit returns
     * the cached view and starts loading "ad:N+1" if it is missing. A miss starts loading the tag
     * and returns null, and a repeat call then finds that view even if it is still loading.
     * Example: with ad:1 and ad:2 cached, getAdView("ad:2") returns ad:2 and loads ad:3.
     */
    override fun getAdView(tag: String, fallback: Boolean): AdView? {
        val ad = ads.stream().filter { it -> tag == it.tag.toString() }.findFirst()
        return if (ad.isPresent) {
            val nextTag = "ad:" + (tag.split(":")[1].toInt() + 1).toString()
            if (ads.stream().noneMatch { it -> nextTag == it.tag.toString() }) {
                loadBannerAd(nextTag, AdSize.MEDIUM_RECTANGLE)
            }
            ad.get()
        } else {
            loadBannerAd(tag, AdSize.MEDIUM_RECTANGLE)
            null
        }
    }

    /**
     * Works like getAdView for affiliate views. A miss creates and stores the view through
     * loadAffiliateAd but still returns null on this call, so the caller gets it on a later call.
     */
    override fun getAffiliateAd(tag: String): AdWebView? {
        Log.d("AFFILIATE_TAG", "getAffiliateAd: $tag")
        var adWebView = affiliateAds[tag]
        if (adWebView != null) {
            loadNextAffiliateAd(tag)
        } else {
            loadAffiliateAd(tag)
            adWebView = null
        }
        return adWebView
    }

    override fun getHomeScreenState(): Parcelable? {
        return homeScreenState
    }

    /**
     * Tops up the pool while it holds fewer than 7 ads. The load is asynchronous, so this call
     * only sees views that already exist and returns null while the pool is empty.
     */
    override fun getNativeAd(position: Int): NativeAdView? {
        Log.d("Home native ads", "getNativeAd adsize:" + nativeAds.size)
        if (nativeAds.size < 7) {
            loadNativeAd()
        }
        if (nativeAdViews.size > 0) {
            // Positions map to ad slots by integer division. With nativeAdsEveryNItems 8 and three views,
            // position 8 gives (1-1)%3=0, 16 gives 1, 24 gives 2 and 32 wraps to 0. Positions
            // below nativeAdsEveryNItems give -1 and fall through to a random view.
            var index = (position / nativeAdsEveryNItems - 1) % nativeAdViews.size
            if (index >= 0 && index < nativeAdViews.size) {
                Log.d(
                    "Home native ads",
                    "ad index:" + index + " for position:" + position + " adsize:" + nativeAds.size
                )
                return nativeAdViews[index]
            } else {
                // Positions that map outside the pool, such as those before the first interval,
                // get a random view that can differ from call to call.
                index = Random().nextInt(nativeAdViews.size)
                if (index < nativeAdViews.size) {
                    Log.d(
                        "Home native ads",
                        "ad index:" + index + " for position:" + position + " adsize:" + nativeAds.size
                    )
                    return nativeAdViews[index]
                }
            }
        }
        return null
    }


    /**
     * Round-robin over the article groups. With three groups, the counter goes 0, 1, 2 and back to
     * 0, and each call returns the group it pointed at. With no groups, an empty list is returned
     * and the counter is left as it is.
     */
    override fun getNativeAdArticles(): List<Article?> {
        val articles: List<Article?>
        if (nativeAdArticles == null || nativeAdArticles!!.isEmpty()) {
            articles = emptyList()
        } else {
            articles = nativeAdArticles!![nativeAdArticleCounter]
            if (nativeAdArticleCounter == nativeAdArticles!!.size - 1) {
                nativeAdArticleCounter = 0
            } else {
                nativeAdArticleCounter++
            }
        }
        return articles
    }

    /**
     * Returns false without loading anything when affiliate ads are disabled. Otherwise it makes
     * sure the tag and the next tag are requested. An entry counts as available as soon as it
     * exists, even before it has loaded, unless its failedToLoad flag is set.
     */
    override fun hasAffiliateAd(tag: String): Boolean {
        Log.d("AFFILIATE_TAG", "hasAffiliateAd$tag")
        if (!affiliateAdsEnabled) {
            return false
        }
        var affiliateAd = affiliateAds[tag]
        if (affiliateAd == null || affiliateAd.failedToLoad) {
            loadAffiliateAd(tag)
            loadNextAffiliateAd(tag)
        }
        affiliateAd = affiliateAds[tag]
        return !(affiliateAd == null || affiliateAd.failedToLoad)
    }

    override fun hasNativeAds(): Boolean {
        return nativeAdViews.isNotEmpty()
    }

    /**
     * The first press closes an open drawer. After that, the tab from the intent's
     * NAVIGATION_DEFAULT extra (0 if absent) is the exit tab: from any other tab, back selects it
     * through the listener. Example: launched with 1 and now on tab 2, back shows home, and a
     * second back leaves the activity.
     */
    override fun onBackPressed() {
        if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding!!.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val defaultTab = intent.getIntExtra("NAVIGATION_DEFAULT", 0)
            if (tab == defaultTab) {
                super.onBackPressed()
            } else {
                val menuId = extractNavigationId(defaultTab)
                if (binding != null && listener != null) {
                    listener!!.onNavigationItemSelected(binding!!.navigation.menu.findItem(menuId))
                }
            }
        }
    }

    /**
     * The order matters. The binding must exist before anything touches it. The menu is rebuilt
     * before the listener is attached, and the listener is attached before the first selection.
     * loaded becomes true only after that selection.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setToolbar()

        if (binding != null && binding!!.navigation != null) {
            binding!!.navigation.menu?.clear()
        }

        if (binding != null && binding!!.navigation != null) {
            // Clearing first and then inflating keeps a single menu, the alternate one for
            // editions listed in mvpItems.
            binding!!.navigation.inflateMenu(
                if (mvpItems.contains(EditionManager.getEdition().uppercase(Locale.ROOT)))
                    R.menu.navigation_mvp
                else R.menu.navigation
            )
        }

        val toggle = ActionBarDrawerToggle(
            this, binding!!.drawerLayout, binding!!.toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        toggle.drawerArrowDrawable.color =
            ContextCompat.getColor(this, R.color.toolbarIcon)
        if (binding != null && binding!!.drawerLayout != null) binding!!.drawerLayout.addDrawerListener(
            toggle
        )
        // Draws the toggle icon to match the current drawer state.
        toggle.syncState()

        if (binding != null && binding!!.navigation != null) binding!!.navigation.setNavigationItemSelectedListener(
            listener
        )

        trackAction("NavigationActivity")

        if (AdUtils.nativeAdEnabled()) {
            loadNativeAd()
        }
        tab = intent.getIntExtra("NAVIGATION_DEFAULT", 0)
        // After recreation, the saved tab replaces the intent's tab. The key matches the one
        // written in onSaveInstanceState.
        savedInstanceState?.let { it.getInt("NAVIGATION_DEFAULT", 0).also { tab = it } }
        val menuId = extractNavigationId(tab)
        // Runs the same path as a user tap, so the first fragment, the title and the toolbar
        // controls are set up here.
        if (binding != null && listener != null) listener!!.onNavigationItemSelected(
            binding!!.navigation.menu.findItem(
                menuId
            )
        )

        binding!!.notificationsIcon.setOnClickListener {
            ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_SOURCE", "breaking", "breaking"), this)
        }

        binding!!.edit.setOnClickListener {
            val fire = ActivityCannon.buildFire("GOTO_HOME_EDIT")
            fire(fire)
        }

        loaded = true
        showRateIfNeeded()
        initBottomAd()

        // Read last, so the native ad interval only exists once onCreate has finished.
        nativeAdsEveryNItems = ConfigsManager.integer("NativeAdsEveryNItems", 8)
    }

    /**
     * Hides the loader first, and runOnUiThread runs it at once on the UI thread. The listener is
     * dropped and detached so later taps cannot swap fragments. Each banner and native view is
     * detached from its parent before it is destroyed.
     */
    override fun onDestroy() {
        removeLoader()
        listener = null
        if (binding != null && binding!!.navigation != null) {
            binding!!.navigation.setNavigationItemSelectedListener(null)
        }
        // Takes from the front until the list is empty, so no destroyed banner stays in ads.
        while (ads.isNotEmpty()) {
            val ad: AdView = ads.removeAt(0)
            val parent = ad.parent
            if (parent is ViewGroup) {
                parent.removeView(ad)
            }
            ad.pause()
            ad.destroy()
        }
        var nativeAdView: NativeAdView
        while (nativeAdViews.isNotEmpty()) {
            nativeAdView = nativeAdViews.removeAt(0)
            val parent = nativeAdView.getParent()
            if (parent is ViewGroup) {
                parent.removeView(nativeAdView)
            }
            nativeAdView.destroy()
        }
        // nativeAds is not cleared here. Only the ads are destroyed.
        for (nativeAd in nativeAds) {
            nativeAd.destroy()
        }
        if (bottomBannerAdView != null) bottomBannerAdView!!.destroy()
        for (ad in affiliateAds.values) {
            ad.onDestroy()
        }
        // Releases the small affiliate banner loaded by initAffiliateAd.
        if (binding != null && binding!!.adWebView != null) binding!!.adWebView.onDestroy()
        super.onDestroy()
    }

    @Subscribe
    fun onLocationPermissionRequested(event: LocationEvent?) {
        val locationPermission = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (EasyPermissions.hasPermissions(this, *locationPermission)) {
            return
        }

        EasyPermissions.requestPermissions(
            this, ConfigsManager.string(
                "LocationPermissionMessage",
                getString(R.string.location_rationale)
            ),
            501, *locationPermission
        )
    }

    /**
     * Pauses the bottom banner only under the same two checks initBottomAd uses to create it. The
     * home screen state is dropped on every pause.
     */
    override fun onPause() {
        super.onPause()
        if (AdUtils.bannerAdEnabled("NavigationActivity")
            && ConfigsManager.getFirebaseConfig("navigation_banner_ad")
        ) {
            if (bottomBannerAdView != null) bottomBannerAdView!!.pause()
        }
        homeScreenState = null
        ads.forEach { it.pause() }
        for (ad in affiliateAds.values) {
            ad.onPause()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Downloads fresh configuration only when ConfigsManager reports that an update is due.
     */
    override fun onResume() {
        super.onResume()
        if (ConfigsManager.getInstance().isTimeToUpdate()) {
            ConfigsManager.getInstance().downloadConfigurations()
        }

        if (AdUtils.bannerAdEnabled("NavigationActivity")
            && ConfigsManager.getFirebaseConfig("navigation_banner_ad")
        ) {
            if (bottomBannerAdView != null) bottomBannerAdView!!.resume()
        }
        ads.forEach { it.resume() }
        for (ad in affiliateAds.values) {
            ad.onResume()
        }
    }

    /**
     * Stores the current tab, which onCreate reads back when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("NAVIGATION_DEFAULT", tab)
        super.onSaveInstanceState(outState)
    }

    /**
     * Registering on start and unregistering on stop means events posted while the activity is
     * stopped are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun openArticleInfo(event: ArticleInfoEvent) {
        val articleInfoBottomSheet =
            ArticleInfoBottomSheet.newInstance(event.item)
        articleInfoBottomSheet.show(supportFragmentManager, "bottom_sheet_info_fragment")
    }

    @Subscribe
    fun openComments(event: CommentEvent) {
        val commentIntent = Intent(this, CommentActivity::class.java)
        commentIntent.putExtra("article", event.item)
        startActivity(commentIntent)
    }

    @Subscribe
    fun openItemMore(event: ArticleMoreEvent) {
        val itemMoreBottomSheet =
            ItemMoreBottomSheet.newInstance(event.item)
        itemMoreBottomSheet.show(supportFragmentManager, "bottom_sheet_more_fragment")
    }

    /**
     * Uses the same cap of 7 as getNativeAd, so the pool can be filled ahead of use.
     */
    @Subscribe
    fun prepareNativeAd(event: PrepareNativeAd) {
        if (AdUtils.nativeAdEnabled() && nativeAds.size < 7) {
            loadNativeAd()
        }
    }

    /**
     * Uses runOnUiThread so it can be called from any thread. showLoader has no such wrapper and
     * must run on the UI thread.
     */
    override fun removeLoader() {
        runOnUiThread { binding!!.loader.visibility = View.GONE }
    }

    /**
     * Toggles the bookmark: an article that is already saved is deleted, and otherwise it is
     * saved.
     */
    override fun saveItem(item: Article) {
        if (BookmarksManager.getInstance()!!
                .contains(item)
        ) BookmarksManager.getInstance()!!.deleteItem(item) else BookmarksManager.getInstance()!!
            .saveItem(item)
    }

    override fun setHomeScreenState(homeScreenState: Parcelable?) {
        this.homeScreenState = homeScreenState
    }

    /**
     * Writes to the toolbar's title view, so the calls in setToolbar and showFragment change the
     * visible title.
     */
    override fun setTitle(title: CharSequence) {
        binding!!.toolbarTitle.text = title
    }

    /**
     * articleAction is split on "::", and the third part is shared as a deep link. Example:
     * "a::b::c" shares "c". Actions with fewer than three parts, or an empty action, share
     * nothing.
     */
    override fun shareItem(item: Article) {
        if (!TextUtils.isEmpty(item.articleAction)) {
            val action = item.articleAction
            val splits = action.split("::").toTypedArray()
            if (splits.size > 2) {
                Share.shareDeepLink(this, splits[2])
            }
        }
    }

    override fun showLoader() {
        binding!!.loader.visibility = View.VISIBLE
    }

    /**
     * Asks for an ID token for the default web client ID so the Google account can be exchanged
     * for a Firebase credential. The result comes back in signInResultLauncher.
     */
    @Subscribe
    fun signIn(event: KoritaSignIn?) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        val signInIntent = googleSignInClient.signInIntent
        signInResultLauncher.launch(signInIntent)
    }

    /**
     * Signs out of Firebase only and posts no event.
     */
    @Subscribe
    fun signOut(event: KoritaSignOut?) {
        if (auth != null) {
            auth!!.signOut()
        }
    }

    @Subscribe
    fun textChanged(event: NewsListFragment.Events.AfterTextChanged) {
    }

    /**
     * The reverse of the listener's mapping. Any code outside 0, 2, 3 and 4, including 1, selects
     * home.
     */
    private fun extractNavigationId(tab: Int): Int {
        val menuId: Int
        menuId = when (tab) {
            0 -> R.id.navigation_papers
            2 -> R.id.navigation_news_list
            3 -> R.id.navigation_videos
            4 -> R.id.navigation_more
            else -> R.id.navigation_home
        }
        return menuId
    }

    /**
     * Handles three cases. With no current user, it signs in with the Google credential. With an
     * anonymous user, it links the credential to that user, so the anonymous account becomes the
     * Google account. If that link fails, it signs out. With any other user, it only posts
     * UserAuth. Each path posts UserAuth when it finishes.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        auth = FirebaseAuth.getInstance()
        // Builds the credential from the ID token alone, with no access token.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        if (auth!!.currentUser == null) {
            // Passing the activity scopes the listener, so the Tasks API drops it when the
            // activity stops.
            auth!!.signInWithCredential(credential)
                .addOnCompleteListener(this) { task: Task<AuthResult> ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d("TAG", "signInWithCredential:success")
                        val user = auth!!.currentUser
                        FirebaseAuthManager.getInstance()!!.user = user
                        trackAction("login")
                    } else {
                        // If sign in fails, display a message to the user.
                        trackAction("login_failure")
                        Log.w("TAG", "signInWithCredential:failure", task.exception)
                        Toast.makeText(
                            this@NavigationActivity,
                            "Authentication Failed.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    EventBus.getDefault().post(UserAuth())
                }
        } else if (auth!!.currentUser!!.isAnonymous) {
            auth!!.currentUser!!.linkWithCredential(credential)
                .addOnCompleteListener { task: Task<AuthResult> ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d("TAG", "signInWithCredential:success")
                        val user = auth!!.currentUser
                        FirebaseAuthManager.getInstance()!!.user = user
                        EventBus.getDefault().post(UserAuth())
                        trackAction("login")
                    } else {
                        // If sign in fails, display a message to the user.
                        auth!!.signOut()
                        trackAction("login_failure")
                        Log.w("TAG", "signInWithCredential:failure", task.exception)
                        Toast.makeText(
                            this@NavigationActivity,
                            "Authentication Failed. Please try again",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    EventBus.getDefault().post(UserAuth())
                }
        } else {
            EventBus.getDefault().post(UserAuth())
        }
    }

    /**
     * Width in dp is the window width in pixels divided by density and truncated. Example: 1080 px
     * at density 2.75 gives 392 dp. API 30 and later use the current window bounds, and older
     * versions use the default display's metrics.
     */
    private val bottomBannerAdSize: AdSize
        get() {
            val adSize: AdSize
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager.currentWindowMetrics
                val displayMetrics = resources.displayMetrics

                val adWidthPixels = windowMetrics.bounds.width()
                val density = displayMetrics.density
                val adWidth = (adWidthPixels / density).toInt()

                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
                return adSize
            } else {
                val display = windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val widthPixels = outMetrics.widthPixels
                val density = outMetrics.density
                val adWidth = (widthPixels / density).toInt()
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
                return adSize
            }
        }

    /**
     * Loads the small affiliate banner into the layout's web view. getAffiliateBannerSmallAction
     * shows or hides its container when the load finishes. This also runs as the fallback when the
     * bottom banner fails.
     */
    fun initAffiliateAd() {
        if (AdUtils.affiliateAdEnabled("NavigationActivity")) {
            if (binding != null && binding!!.adWebView != null) binding!!.adWebView.load(
                AdWebViewKey.BANNER_SMALL,
                getAffiliateBannerSmallAction()
            )
        }
    }

    /**
     * Uses the ad network banner when both the ad switch and the remote flag allow it, and
     * otherwise uses the affiliate banner.
     */
    @SuppressLint("VisibleForTests")
    private fun initBottomAd() {
        if (AdUtils.bannerAdEnabled("NavigationActivity")
            && ConfigsManager.getFirebaseConfig("navigation_banner_ad")
        ) {
            loadBottomBanner()
        } else {
            initAffiliateAd()
        }
    }

    /**
     * Sets the toolbar controls for the current tab. Home shows edit and notifications. The news
     * list shows the search icon and attaches the text watcher. Every other tab hides both. Each
     * branch removes the watcher it does not need.
     */
    private fun invalidateMenuItems() {
        if (tab == 1) {
            if (binding != null) binding!!.notificationsIcon?.visibility = View.VISIBLE
            binding!!.edit.text =
                ConfigsManager.string("EditHome", "Edit")
            binding!!.edit.visibility = View.VISIBLE
            binding!!.mainItems.visibility = View.VISIBLE
            binding!!.searchBar.visibility = View.GONE
            binding!!.leftIcon.visibility = View.GONE
            if (binding != null) binding!!.leftIcon?.setOnClickListener(null)
            if (binding != null) binding!!.editText?.removeTextChangedListener(watcher)
        } else if (tab == 2) {
            binding!!.edit.text = null
            if (binding != null) binding!!.notificationsIcon?.visibility = View.INVISIBLE
            binding!!.edit.visibility = View.INVISIBLE
            binding!!.mainItems.visibility = View.VISIBLE
            binding!!.searchBar.visibility = View.GONE
            binding!!.leftIcon.visibility = View.VISIBLE
            // Removed first, so reselecting the tab does not attach the watcher twice.
            if (binding != null) binding!!.editText?.removeTextChangedListener(watcher)
            if (binding != null) binding!!.editText?.addTextChangedListener(watcher)
            // Clearing the text also fires the watcher with empty text. The keyboard is then
            // hidden and Reset is posted for the news list.
            if (binding != null) binding!!.clear?.setOnClickListener { view: View? ->
                if (binding != null && binding!!.editText != null) {
                    binding!!.editText.text?.clear()
                    binding!!.clear.visibility = View.INVISIBLE
                    binding!!.mainItems.visibility = View.VISIBLE
                    binding!!.searchBar.visibility = View.GONE
                    InputMethodManager::class.java.cast(
                        binding!!.editText.context.getSystemService(INPUT_METHOD_SERVICE)
                    ).hideSoftInputFromWindow(binding!!.editText.windowToken, 0)
                }
                EventBus.getDefault().post(NewsListFragment.Events.Reset())
            }
            // Swaps the toolbar items for the search bar, then focuses the field and forces the
            // keyboard open.
            if (binding != null) binding!!.leftIcon?.setOnClickListener { view: View? ->
                binding?.mainItems?.visibility = View.GONE
                binding?.searchBar?.visibility = View.VISIBLE
                binding?.clear?.visibility = View.VISIBLE
                if (binding != null && binding!!.editText != null) {
                    binding!!.editText.requestFocus()
                    InputMethodManager::class.java.cast(
                        getSystemService(INPUT_METHOD_SERVICE)
                    ).showSoftInput(binding!!.editText, InputMethodManager.SHOW_FORCED)
                }
            }
        } else {
            if (binding != null) binding!!.leftIcon?.setOnClickListener(null)
            binding!!.edit.text = null
            if (binding != null) binding!!.notificationsIcon?.visibility = View.INVISIBLE
            binding!!.edit.visibility = View.INVISIBLE
            binding!!.mainItems.visibility = View.VISIBLE
            binding!!.searchBar.visibility = View.GONE
            binding!!.leftIcon.visibility = View.GONE
            if (binding != null) binding!!.editText?.removeTextChangedListener(watcher)
        }
    }

    /**
     * Creates at most one view per tag. The view is stored before its load starts, so it counts as
     * present while loading. Medium banners use getAffiliateBannerMediumAction for clicks.
     */
    private fun loadAffiliateAd(tag: String) {
        if (affiliateAds.containsKey(tag)) return
        val ad = AdWebView(this)
        ad.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        ad.tag = tag
        affiliateAds[tag] = ad
        ad.load(AdWebViewKey.BANNER, getAffiliateBannerMediumAction())
        Log.d("AFFILIATE_TAG", "loading$tag")
    }

    /**
     * Built on the application context and added to ads at once. There is no listener, so a failed
     * load is not recorded.
     */
    private fun loadBannerAd(tag: String, size: AdSize) {
        val ad = AdView(KoritaApplication.getContext())
        ad.adSize = size
        ad.adUnitId = resources.getString(R.string.home_banner)
        ad.tag = tag
        ads.add(ad)
        ad.loadAd(AdRequest.Builder().build())
    }

    /**
     * Runs only while the layout is empty, so a repeat call never adds a second banner. The unit
     * and size are set before loadAd, as the ads SDK requires. A failure hides the layout and
     * falls back to the affiliate banner, and a successful load shows the layout.
     */
    private fun loadBottomBanner() {
        if (binding!!.bannerBottomAddLayout.childCount < 1) {
            bottomBannerAdView = AdView(this)
            if (binding != null) binding!!.bannerBottomAddLayout?.addView(
                bottomBannerAdView
            )
            if (bottomBannerAdView != null) {
                bottomBannerAdView!!.adUnitId =
                    getString(R.string.home_bottom_ad_banner_id)
                bottomBannerAdView!!.adSize = bottomBannerAdSize
                bottomBannerAdView!!.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        if (binding != null) {
                            binding!!.bannerBottomAddLayout?.visibility = View.GONE
                        }
                        initAffiliateAd()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        runOnUiThread { binding?.bannerBottomAddLayout?.visibility = View.VISIBLE }
                    }
                }
                bottomBannerAdView!!.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Each call builds a new loader, replaces adLoader and makes one ad request, so the pool grows
     * by at most one ad per call. A failure while the pool is still empty loads the affiliate view
     * "ad:1" instead, when medium affiliate banners are enabled. Each call also rebuilds the
     * article groups.
     */
    private fun loadNativeAd() {
        val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd: NativeAd ->
                if (isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                if (this.adLoader == null) {
                    return@forNativeAd
                }

                val adBinding =
                    ViewNativeAdBinding.inflate(LayoutInflater.from(KoritaApplication.getContext()))
                // Registering the asset views lets the SDK handle clicks and impressions on them.
                adBinding.nativeAdView.apply {
                    headlineView = adBinding.adHeadline
                    mediaView = adBinding.mediaView
                    bodyView = adBinding.adBody
                    iconView = adBinding.icon
                    advertiserView = adBinding.adSource
                    callToActionView = adBinding.adAction
                }

                // Set the text views.
                adBinding.adSource.text = nativeAd.advertiser

                val icon: Drawable? = nativeAd.icon?.drawable

                // The icon row is shown only when there is both an icon and an advertiser name.
                if (icon == null || TextUtils.isEmpty(nativeAd.advertiser)) {
                    adBinding.iconLayout.visibility = View.GONE
                } else {
                    adBinding.icon.setImageDrawable(icon)
                    adBinding.iconLayout.visibility = View.VISIBLE
                }

                adBinding.adHeadline.text = nativeAd.headline
                adBinding.adBody.text = nativeAd.body
                adBinding.mediaView.imageScaleType = ImageView.ScaleType.CENTER_CROP

                // Set the media content.
                adBinding.mediaView.mediaContent = nativeAd.mediaContent
                adBinding.adAction.text = nativeAd.callToAction

                // This method tells the Google Mobile Ads SDK that you have finished populating your
                // native ad view with this native ad.
                adBinding.nativeAdView.setNativeAd(nativeAd)

                // Adding the view and the ad together keeps the two lists index-aligned.
                nativeAdViews.add(adBinding.nativeAdView)
                nativeAds.add(nativeAd)
                Log.d("Home native ads", "received adsize:" + nativeAds.size)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("Home native ads", "Error adsize:" + nativeAds.size)
                    if (nativeAds.isEmpty() && AdUtils.affiliateBannerMediumEnabled()) loadAffiliateAd(
                        "ad:1"
                    )
                }
            })
            .build()

        this.adLoader = adLoader
        adLoader.loadAd(AdRequest.Builder().build())

        val articles = ConfigsManager.getInstance().getMostRead()
        nativeAdArticles = articles.collate(3)
        // A shorter list has fewer groups, so a counter past the last one starts over.
        if (nativeAdArticleCounter >= nativeAdArticles!!.size) nativeAdArticleCounter = 0
        Log.d("Home native ads", "requested adsize:" + nativeAds.size)
    }

    /**
     * Example: "ad:4" requests "ad:5" unless it already exists. The tag must have an integer after
     * the colon.
     */
    private fun loadNextAffiliateAd(tag: String) {
        Log.d("AFFILIATE_TAG", "loading nex of$tag")
        val nextTag = "ad:" + (tag.split(":")[1].toInt() + 1).toString()
        if (!affiliateAds.containsKey(nextTag)) loadAffiliateAd(nextTag)
    }

    /**
     * EasyPermissions calls this for request code 501 once location is granted, and it posts
     * LocationGrantedEvent.
     */
    @AfterPermissionGranted(501)
    private fun locationPermissionGranted() {
        EventBus.getDefault().post(LocationGrantedEvent())
    }

    /**
     * Makes the toolbar the action bar before any title is set. showFragment replaces the title
     * with the title for the tab.
     */
    private fun setToolbar() {
        setSupportActionBar(binding!!.toolbar)
        setTitle(ConfigsManager.string(ConfigsManager.string("AppName")))
    }

    /**
     * A tab outside 0 to 4 returns before the toolbar or container change. Each call creates a new
     * fragment, tagged with the tab number. commitAllowingStateLoss avoids an exception when this
     * runs after the state has been saved. The fragment's simple class name is logged as both the
     * screen name and the screen class.
     */
    private fun showFragment() {
        val fragment: NavigationFragment
        when (tab) {
            0 -> {
                fragment = PapersFragment()
                setTitle(ConfigsManager.string("PapersTitle"))
            }

            1 -> {
                fragment = HomeScreenFragment()
                setTitle(ConfigsManager.string("AppName"))
            }

            2 -> {
                fragment = NewsListFragment()
                setTitle(ConfigsManager.string("NewsListTitle"))
            }

            3 -> {
                fragment = VideosFragment()
                setTitle(ConfigsManager.string("VideoTitle"))
            }

            4 -> {
                fragment = MoreFragment()
                setTitle(ConfigsManager.string("MoreTitle"))
            }

            else -> return
        }

        invalidateMenuItems()

        if (!isFinishing) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction
                .replace(binding!!.container.id, fragment, tab.toString())
                .commitAllowingStateLoss()
            val screenName = fragment.javaClass.simpleName
            val content = Bundle()
            content.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            content.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
            FBClient.getInstance()!!
                .firebaseAnalyticsInstance
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, content)
        }
    }

    /**
     * Needs more than 3 app launches, a random draw of 1 to 99 below 50 (49 of 99 values), and
     * more than a day since the last review attempt.
     */
    private fun showRateIfNeeded() {
        if (InterstitialAdUtils.getAppInitLaunchCounter() > 3 && Random().nextInt(99) + 1 < 50 && shouldRequestReview()) {
            showRateMeAlert()
        }
    }

    /**
     * Requests review info, then launches the review flow. The attempt time is stored once the
     * launch task completes, whatever the user did. A failed request is recorded in Crashlytics.
     */
    private fun showRateMeAlert() {
        reviewManager = ReviewManagerFactory.create(this)
        reviewFlow = reviewManager!!.requestReviewFlow()
        reviewFlow?.addOnCompleteListener(
            object : OnCompleteListener<ReviewInfo> {
                override fun onComplete(task: Task<ReviewInfo>) {
                    if (task.isSuccessful) {
                        // We can get the ReviewInfo object
                        val reviewInfo = task.result ?: return
                        reviewManager?.launchReviewFlow(this@NavigationActivity, reviewInfo)
                            ?.addOnCompleteListener {
                                getSharedPreferences("Korita", Context.MODE_PRIVATE).edit()
                                    .putLong("last_review_attempt", System.currentTimeMillis())
                                    .apply()
                            }
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(
                            Exception(task.exception)
                        )
                    }
                }
            }
        )
    }

    /**
     * A missing preference reads as 0, so the first check passes. Example: an attempt at time t
     * and now t+86000 s gives false, because 86400 s, one day, must pass.
     */
    private fun shouldRequestReview(): Boolean {
        val lastAttemptSec = TimeUnit.MILLISECONDS.toSeconds(
            getSharedPreferences("Korita", Context.MODE_PRIVATE).getLong(
                "last_review_attempt",
                0
            )
        )
        val nowSec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return nowSec - lastAttemptSec > 86400
    }

    private fun trackAction(action: String) {
        FBClient.getInstance()!!.trackAction(action)
    }
}

/**
 * Used for the medium affiliate ads. Clicks open the link through fire. Load and error callbacks
 * do nothing, so visibility is never changed here.
 */
fun NavigationActivity.getAffiliateBannerMediumAction(): AdWebView.AdAction {
    return object : AdWebView.AdAction {
        override fun open(url: String) {
            fire(ActivityCannon.buildFire("GOTO_EXTERNAL_LINK", url))
        }

        override fun onError() {}

        override fun onLoaded() {}
    }
}

/**
 * Hides the small banner layout when the ad fails and shows it once it has loaded.
 */
fun NavigationActivity.getAffiliateBannerSmallAction(): AdWebView.AdAction {
    return object : AdWebView.AdAction {
        /**
         * Opens the clicked link the same way as the medium banner.
         */
        override fun open(url: String) {
            fire(ActivityCannon.buildFire("GOTO_EXTERNAL_LINK", url))
        }

        override fun onError() {
            binding?.webAddLayout?.visibility = View.GONE
        }

        override fun onLoaded() {
            binding?.webAddLayout?.visibility = View.VISIBLE
        }
    }
}
