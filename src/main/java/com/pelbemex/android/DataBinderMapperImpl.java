/*
 * Maps Android layout resource ids to the data binding objects for the app's layouts, and maps
 * layout tag strings and binding variable ids back to their keys. A layout id comes in through
 * getDataBinder, and INTERNAL_LAYOUT_ID_LOOKUP translates it into a private constant from 1 to
 * 110. A switch on that constant checks the root view's tag before building the matching
 * BindingImpl. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every table is filled once in
 * a static initializer and only read after that.
 */
package com.pelbemex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.databinding.ActivityBaseBindingImpl;
import com.pelbemex.android.databinding.ActivityBookmarksBindingImpl;
import com.pelbemex.android.databinding.ActivityCommentBindingImpl;
import com.pelbemex.android.databinding.ActivityConfigurationsBindingImpl;
import com.pelbemex.android.databinding.ActivityConsentBindingImpl;
import com.pelbemex.android.databinding.ActivityContactUsBindingImpl;
import com.pelbemex.android.databinding.ActivityEditHomeBindingImpl;
import com.pelbemex.android.databinding.ActivityEditionsBindingImpl;
import com.pelbemex.android.databinding.ActivityFirstBindingImpl;
import com.pelbemex.android.databinding.ActivityFrontPageZoomBindingImpl;
import com.pelbemex.android.databinding.ActivityFrontPagesBindingImpl;
import com.pelbemex.android.databinding.ActivityInterstitialAdTemplateBindingImpl;
import com.pelbemex.android.databinding.ActivityInterstitialAffiliateBindingImpl;
import com.pelbemex.android.databinding.ActivityLocalNewsSelectionBindingImpl;
import com.pelbemex.android.databinding.ActivityLocationPermissionBindingImpl;
import com.pelbemex.android.databinding.ActivityNavigationBindingImpl;
import com.pelbemex.android.databinding.ActivityNewsListSelectionBindingImpl;
import com.pelbemex.android.databinding.ActivityNotificationPernissionBindingImpl;
import com.pelbemex.android.databinding.ActivityPapersBindingImpl;
import com.pelbemex.android.databinding.ActivityProfileBindingImpl;
import com.pelbemex.android.databinding.ActivitySearchBindingImpl;
import com.pelbemex.android.databinding.ActivitySourceBindingImpl;
import com.pelbemex.android.databinding.ActivityWeatherBindingImpl;
import com.pelbemex.android.databinding.ActivityWebBindingImpl;
import com.pelbemex.android.databinding.ActivityYoutubeBindingImpl;
import com.pelbemex.android.databinding.AlertAdsOptionsBindingImpl;
import com.pelbemex.android.databinding.AlertPrivacyNoticeBindingImpl;
import com.pelbemex.android.databinding.AlertPublishersBindingImpl;
import com.pelbemex.android.databinding.AlertSignInBindingImpl;
import com.pelbemex.android.databinding.AlertThemeBindingImpl;
import com.pelbemex.android.databinding.FragmentBookmarksBindingImpl;
import com.pelbemex.android.databinding.FragmentFavoritesBindingImpl;
import com.pelbemex.android.databinding.FragmentFrontPagesBindingImpl;
import com.pelbemex.android.databinding.FragmentHomeBindingImpl;
import com.pelbemex.android.databinding.FragmentMoreBindingImpl;
import com.pelbemex.android.databinding.FragmentNewsBindingImpl;
import com.pelbemex.android.databinding.FragmentNewsListBindingImpl;
import com.pelbemex.android.databinding.FragmentPapersBindingImpl;
import com.pelbemex.android.databinding.FragmentVideosBindingImpl;
import com.pelbemex.android.databinding.FrontPageItemBindingImpl;
import com.pelbemex.android.databinding.FrontPagesHeaderItemBindingImpl;
import com.pelbemex.android.databinding.ItemArticleListBindingImpl;
import com.pelbemex.android.databinding.ItemBreakingBindingImpl;
import com.pelbemex.android.databinding.ItemCategoryBindingImpl;
import com.pelbemex.android.databinding.ItemCelltickCollectionViewBindingImpl;
import com.pelbemex.android.databinding.ItemCelltickThumbCollectionBindingImpl;
import com.pelbemex.android.databinding.ItemCollectionViewBindingImpl;
import com.pelbemex.android.databinding.ItemCollectionviewPapersBindingImpl;
import com.pelbemex.android.databinding.ItemCommentBindingImpl;
import com.pelbemex.android.databinding.ItemCommentedCollectionviewBindingImpl;
import com.pelbemex.android.databinding.ItemConfigurationsBindingImpl;
import com.pelbemex.android.databinding.ItemEditHomeBindingImpl;
import com.pelbemex.android.databinding.ItemEditionBindingImpl;
import com.pelbemex.android.databinding.ItemFrontpageSecondaryBindingImpl;
import com.pelbemex.android.databinding.ItemGridBindingImpl;
import com.pelbemex.android.databinding.ItemGridNativeAdBigBindingImpl;
import com.pelbemex.android.databinding.ItemGridSourcedBindingImpl;
import com.pelbemex.android.databinding.ItemMoreNewsBindingImpl;
import com.pelbemex.android.databinding.ItemMoreOptionsBindingImpl;
import com.pelbemex.android.databinding.ItemMostPopularBindingImpl;
import com.pelbemex.android.databinding.ItemNativeAdSmallBindingImpl;
import com.pelbemex.android.databinding.ItemNewsListBindingImpl;
import com.pelbemex.android.databinding.ItemNewsListHeaderBindingImpl;
import com.pelbemex.android.databinding.ItemNewsListSelectionBindingImpl;
import com.pelbemex.android.databinding.ItemNotificationsBindingImpl;
import com.pelbemex.android.databinding.ItemPagerBindingImpl;
import com.pelbemex.android.databinding.ItemRegionHeaderBindingImpl;
import com.pelbemex.android.databinding.ItemSavedBindingImpl;
import com.pelbemex.android.databinding.ItemSearchHistoryBindingImpl;
import com.pelbemex.android.databinding.ItemSearchResultBindingImpl;
import com.pelbemex.android.databinding.ItemSourceBannerAdBindingImpl;
import com.pelbemex.android.databinding.ItemSourceHiddenBindingImpl;
import com.pelbemex.android.databinding.ItemSourceNativeAdContainerBindingImpl;
import com.pelbemex.android.databinding.ItemThumbsCollectionBindingImpl;
import com.pelbemex.android.databinding.ItemVideoListBindingImpl;
import com.pelbemex.android.databinding.ItemViewMoreBindingImpl;
import com.pelbemex.android.databinding.ItemWeatherBindingImpl;
import com.pelbemex.android.databinding.ItemWeatherHeaderBindingImpl;
import com.pelbemex.android.databinding.ItemYoutubeListBindingImpl;
import com.pelbemex.android.databinding.LoaderBindingImpl;
import com.pelbemex.android.databinding.NativeAdBindingImpl;
import com.pelbemex.android.databinding.NotificationSmallBindingImpl;
import com.pelbemex.android.databinding.ProgressImageViewBindingImpl;
import com.pelbemex.android.databinding.RateDialogBindingImpl;
import com.pelbemex.android.databinding.ViewAdSkeletonBindingImpl;
import com.pelbemex.android.databinding.ViewAffiliateHomeAdBindingImpl;
import com.pelbemex.android.databinding.ViewArticleInfoBindingImpl;
import com.pelbemex.android.databinding.ViewBannerBindingImpl;
import com.pelbemex.android.databinding.ViewBeforeYouGoArticleBindingImpl;
import com.pelbemex.android.databinding.ViewBeforeYouGoBindingImpl;
import com.pelbemex.android.databinding.ViewBreakingBindingImpl;
import com.pelbemex.android.databinding.ViewCategoriesBindingImpl;
import com.pelbemex.android.databinding.ViewCollectionBannerBindingImpl;
import com.pelbemex.android.databinding.ViewCollectionBindingImpl;
import com.pelbemex.android.databinding.ViewCollectionSkeletonBindingImpl;
import com.pelbemex.android.databinding.ViewCollectionViewBindingImpl;
import com.pelbemex.android.databinding.ViewCommentMoreBindingImpl;
import com.pelbemex.android.databinding.ViewFrontPageBindingImpl;
import com.pelbemex.android.databinding.ViewFrontPageCollectionSkeletonBindingImpl;
import com.pelbemex.android.databinding.ViewHomeBannerBindingImpl;
import com.pelbemex.android.databinding.ViewHomeHiddenBindingImpl;
import com.pelbemex.android.databinding.ViewHomeNativeBindingImpl;
import com.pelbemex.android.databinding.ViewInteractionsBindingImpl;
import com.pelbemex.android.databinding.ViewMGidItemBindingImpl;
import com.pelbemex.android.databinding.ViewNativeAdBindingImpl;
import com.pelbemex.android.databinding.ViewPagerBindingImpl;
import com.pelbemex.android.databinding.ViewWeatherCollectionBindingImpl;
import com.pelbemex.android.databinding.ViewZeroHeightBindingImpl;
import com.pelbemex.android.databinding.WeatherItemBindingImpl;
import com.pelbemex.android.databinding.WebAdLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so that each overridden method answers only for this
 * app's layouts. Anything it does not recognise yields null or 0, and collectDependencies hands
 * back one further mapper from the base adapters library. Adding a layout means changing five
 * places in step: an import, a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch
 * case in the single-view getDataBinder and a key in InnerLayoutIdLookup. Leaving out the put or
 * the case makes getDataBinder return null for that layout, and leaving out the key makes
 * getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These private ids run from 1 to 110 with no gaps, one per layout, in the sorted order of the
   * layout names. Zero is not among them, and that matters: SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder uses its greater-than-zero test to spot layouts that are not in
   * the table. A new constant must be positive and differ from every other one, because two equal
   * values would produce duplicate case labels, which the compiler rejects.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYBOOKMARKS = 2;

  private static final int LAYOUT_ACTIVITYCOMMENT = 3;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONS = 4;

  private static final int LAYOUT_ACTIVITYCONSENT = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYEDITHOME = 7;

  private static final int LAYOUT_ACTIVITYEDITIONS = 8;

  private static final int LAYOUT_ACTIVITYFIRST = 9;

  private static final int LAYOUT_ACTIVITYFRONTPAGEZOOM = 10;

  private static final int LAYOUT_ACTIVITYFRONTPAGES = 11;

  private static final int LAYOUT_ACTIVITYINTERSTITIALADTEMPLATE = 12;

  private static final int LAYOUT_ACTIVITYINTERSTITIALAFFILIATE = 13;

  private static final int LAYOUT_ACTIVITYLOCALNEWSSELECTION = 14;

  private static final int LAYOUT_ACTIVITYLOCATIONPERMISSION = 15;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 16;

  private static final int LAYOUT_ACTIVITYNEWSLISTSELECTION = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPERNISSION = 18;

  private static final int LAYOUT_ACTIVITYPAPERS = 19;

  private static final int LAYOUT_ACTIVITYPROFILE = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSOURCE = 22;

  private static final int LAYOUT_ACTIVITYWEATHER = 23;

  private static final int LAYOUT_ACTIVITYWEB = 24;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 25;

  /**
   * Values 26 to 30 cover the alert_ layouts. They go through exactly the same lookup and tag
   * check as the activity layouts, so nothing in this class handles a dialog layout differently.
   */
  private static final int LAYOUT_ALERTADSOPTIONS = 26;

  private static final int LAYOUT_ALERTPRIVACYNOTICE = 27;

  private static final int LAYOUT_ALERTPUBLISHERS = 28;

  private static final int LAYOUT_ALERTSIGNIN = 29;

  private static final int LAYOUT_ALERTTHEME = 30;

  /**
   * Values 31 to 39 are the fragment_ layouts. The numbers only need to be distinct, so
   * renumbering does no harm as long as the lookup puts and the switch labels refer to the
   * constant names and not to literal numbers.
   */
  private static final int LAYOUT_FRAGMENTBOOKMARKS = 31;

  private static final int LAYOUT_FRAGMENTFAVORITES = 32;

  private static final int LAYOUT_FRAGMENTFRONTPAGES = 33;

  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTMORE = 35;

  private static final int LAYOUT_FRAGMENTNEWS = 36;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 37;

  private static final int LAYOUT_FRAGMENTPAPERS = 38;

  private static final int LAYOUT_FRAGMENTVIDEOS = 39;

  /**
   * Values 40 and 41 sit between the fragment_ and item_ families because front_page_item and
   * front_pages_header_item sort there. The two names differ only after front_page, and the tag
   * check later tells them apart by exact string equality.
   */
  private static final int LAYOUT_FRONTPAGEITEM = 40;

  private static final int LAYOUT_FRONTPAGESHEADERITEM = 41;

  /**
   * Values 42 to 79 are the item_ layouts, the largest block. Near-identical names here, such as
   * item_collection_view and item_collectionview_papers, or item_news_list and
   * item_news_list_header, each keep a value of their own.
   */
  private static final int LAYOUT_ITEMARTICLELIST = 42;

  private static final int LAYOUT_ITEMBREAKING = 43;

  private static final int LAYOUT_ITEMCATEGORY = 44;

  private static final int LAYOUT_ITEMCELLTICKCOLLECTIONVIEW = 45;

  private static final int LAYOUT_ITEMCELLTICKTHUMBCOLLECTION = 46;

  private static final int LAYOUT_ITEMCOLLECTIONVIEW = 47;

  private static final int LAYOUT_ITEMCOLLECTIONVIEWPAPERS = 48;

  private static final int LAYOUT_ITEMCOMMENT = 49;

  private static final int LAYOUT_ITEMCOMMENTEDCOLLECTIONVIEW = 50;

  private static final int LAYOUT_ITEMCONFIGURATIONS = 51;

  private static final int LAYOUT_ITEMEDITHOME = 52;

  private static final int LAYOUT_ITEMEDITION = 53;

  private static final int LAYOUT_ITEMFRONTPAGESECONDARY = 54;

  private static final int LAYOUT_ITEMGRID = 55;

  private static final int LAYOUT_ITEMGRIDNATIVEADBIG = 56;

  private static final int LAYOUT_ITEMGRIDSOURCED = 57;

  private static final int LAYOUT_ITEMMORENEWS = 58;

  private static final int LAYOUT_ITEMMOREOPTIONS = 59;

  private static final int LAYOUT_ITEMMOSTPOPULAR = 60;

  private static final int LAYOUT_ITEMNATIVEADSMALL = 61;

  private static final int LAYOUT_ITEMNEWSLIST = 62;

  private static final int LAYOUT_ITEMNEWSLISTHEADER = 63;

  private static final int LAYOUT_ITEMNEWSLISTSELECTION = 64;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 65;

  private static final int LAYOUT_ITEMPAGER = 66;

  private static final int LAYOUT_ITEMREGIONHEADER = 67;

  private static final int LAYOUT_ITEMSAVED = 68;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 69;

  private static final int LAYOUT_ITEMSEARCHRESULT = 70;

  private static final int LAYOUT_ITEMSOURCEBANNERAD = 71;

  private static final int LAYOUT_ITEMSOURCEHIDDEN = 72;

  private static final int LAYOUT_ITEMSOURCENATIVEADCONTAINER = 73;

  private static final int LAYOUT_ITEMTHUMBSCOLLECTION = 74;

  private static final int LAYOUT_ITEMVIDEOLIST = 75;

  private static final int LAYOUT_ITEMVIEWMORE = 76;

  private static final int LAYOUT_ITEMWEATHER = 77;

  private static final int LAYOUT_ITEMWEATHERHEADER = 78;

  private static final int LAYOUT_ITEMYOUTUBELIST = 79;

  /**
   * Values 80 to 84 are single layouts with no family prefix, placed by name order between the
   * item_ and view_ blocks.
   */
  private static final int LAYOUT_LOADER = 80;

  private static final int LAYOUT_NATIVEAD = 81;

  private static final int LAYOUT_NOTIFICATIONSMALL = 82;

  private static final int LAYOUT_PROGRESSIMAGEVIEW = 83;

  private static final int LAYOUT_RATEDIALOG = 84;

  /**
   * Values 85 to 108 are the view_ layouts, and 109 and 110 close the range.
   */
  private static final int LAYOUT_VIEWADSKELETON = 85;

  private static final int LAYOUT_VIEWAFFILIATEHOMEAD = 86;

  private static final int LAYOUT_VIEWARTICLEINFO = 87;

  private static final int LAYOUT_VIEWBANNER = 88;

  private static final int LAYOUT_VIEWBEFOREYOUGO = 89;

  private static final int LAYOUT_VIEWBEFOREYOUGOARTICLE = 90;

  private static final int LAYOUT_VIEWBREAKING = 91;

  private static final int LAYOUT_VIEWCATEGORIES = 92;

  private static final int LAYOUT_VIEWCOLLECTION = 93;

  private static final int LAYOUT_VIEWCOLLECTIONBANNER = 94;

  private static final int LAYOUT_VIEWCOLLECTIONSKELETON = 95;

  private static final int LAYOUT_VIEWCOLLECTIONVIEW = 96;

  private static final int LAYOUT_VIEWCOMMENTMORE = 97;

  private static final int LAYOUT_VIEWFRONTPAGE = 98;

  private static final int LAYOUT_VIEWFRONTPAGECOLLECTIONSKELETON = 99;

  private static final int LAYOUT_VIEWHOMEBANNER = 100;

  private static final int LAYOUT_VIEWHOMEHIDDEN = 101;

  private static final int LAYOUT_VIEWHOMENATIVE = 102;

  private static final int LAYOUT_VIEWINTERACTIONS = 103;

  private static final int LAYOUT_VIEWMGIDITEM = 104;

  private static final int LAYOUT_VIEWNATIVEAD = 105;

  private static final int LAYOUT_VIEWPAGER = 106;

  private static final int LAYOUT_VIEWWEATHERCOLLECTION = 107;

  private static final int LAYOUT_VIEWZEROHEIGHT = 108;

  private static final int LAYOUT_WEATHERITEM = 109;

  /**
   * 110 is both the highest value and the number of layouts, and both lookup tables below are
   * sized 110 to match. A layout added after this one would take 111. The capacities would then
   * sit one below the entry count, which only changes the initial sizing, because both collections
   * grow as needed.
   */
  private static final int LAYOUT_WEBADLAYOUT = 110;

  /**
   * Translates a layout resource id, the R.layout value passed to getDataBinder, into the private
   * constant the switch dispatches on. Case labels must be compile-time constants, so the switch
   * works on the LAYOUT_ values, and this table bridges to them from the resource id. A lookup of
   * any id that was never put here returns 0 rather than throwing, and getDataBinder tests for
   * exactly that 0. The capacity of 110 lets the static block fill the table without regrowing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Runs once, when the class is first initialised. The JVM finishes this block before any
    // method of the class can read the table, and nothing writes to the table afterwards, so later
    // lookups are pure reads. Each put pairs one resource id with one constant. If a resource id
    // were put twice, the later put would replace the earlier one and silently send that layout to
    // a different case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmarks, LAYOUT_ACTIVITYBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configurations, LAYOUT_ACTIVITYCONFIGURATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consent, LAYOUT_ACTIVITYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_home, LAYOUT_ACTIVITYEDITHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editions, LAYOUT_ACTIVITYEDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_page_zoom, LAYOUT_ACTIVITYFRONTPAGEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_pages, LAYOUT_ACTIVITYFRONTPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interstitial_ad_template, LAYOUT_ACTIVITYINTERSTITIALADTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interstitial_affiliate, LAYOUT_ACTIVITYINTERSTITIALAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_news_selection, LAYOUT_ACTIVITYLOCALNEWSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_permission, LAYOUT_ACTIVITYLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list_selection, LAYOUT_ACTIVITYNEWSLISTSELECTION);
    // The resource name activity_notification_pernission is used exactly as spelled. The same
    // spelling appears in the tag string the switch expects, in the binding class name and in the
    // InnerLayoutIdLookup key, and all of these must stay identical for the two lookups to meet.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_pernission, LAYOUT_ACTIVITYNOTIFICATIONPERNISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_papers, LAYOUT_ACTIVITYPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source, LAYOUT_ACTIVITYSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_ads_options, LAYOUT_ALERTADSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_privacy_notice, LAYOUT_ALERTPRIVACYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_publishers, LAYOUT_ALERTPUBLISHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_sign_in, LAYOUT_ALERTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_theme, LAYOUT_ALERTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_front_pages, LAYOUT_FRAGMENTFRONTPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_papers, LAYOUT_FRAGMENTPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.front_page_item, LAYOUT_FRONTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.front_pages_header_item, LAYOUT_FRONTPAGESHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breaking, LAYOUT_ITEMBREAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_celltick_collection_view, LAYOUT_ITEMCELLTICKCOLLECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_celltick_thumb_collection, LAYOUT_ITEMCELLTICKTHUMBCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_view, LAYOUT_ITEMCOLLECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collectionview_papers, LAYOUT_ITEMCOLLECTIONVIEWPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commented_collectionview, LAYOUT_ITEMCOMMENTEDCOLLECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_configurations, LAYOUT_ITEMCONFIGURATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_home, LAYOUT_ITEMEDITHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edition, LAYOUT_ITEMEDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frontpage_secondary, LAYOUT_ITEMFRONTPAGESECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid, LAYOUT_ITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_native_ad_big, LAYOUT_ITEMGRIDNATIVEADBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_sourced, LAYOUT_ITEMGRIDSOURCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_news, LAYOUT_ITEMMORENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_options, LAYOUT_ITEMMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_most_popular, LAYOUT_ITEMMOSTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_small, LAYOUT_ITEMNATIVEADSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_header, LAYOUT_ITEMNEWSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_selection, LAYOUT_ITEMNEWSLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager, LAYOUT_ITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_header, LAYOUT_ITEMREGIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved, LAYOUT_ITEMSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_banner_ad, LAYOUT_ITEMSOURCEBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_hidden, LAYOUT_ITEMSOURCEHIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_native_ad_container, LAYOUT_ITEMSOURCENATIVEADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thumbs_collection, LAYOUT_ITEMTHUMBSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_more, LAYOUT_ITEMVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather, LAYOUT_ITEMWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_header, LAYOUT_ITEMWEATHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youtube_list, LAYOUT_ITEMYOUTUBELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader, LAYOUT_LOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad, LAYOUT_NATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_small, LAYOUT_NOTIFICATIONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_image_view, LAYOUT_PROGRESSIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_dialog, LAYOUT_RATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ad_skeleton, LAYOUT_VIEWADSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_affiliate_home_ad, LAYOUT_VIEWAFFILIATEHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_info, LAYOUT_VIEWARTICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_before_you_go, LAYOUT_VIEWBEFOREYOUGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_before_you_go_article, LAYOUT_VIEWBEFOREYOUGOARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_breaking, LAYOUT_VIEWBREAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_categories, LAYOUT_VIEWCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collection, LAYOUT_VIEWCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collection_banner, LAYOUT_VIEWCOLLECTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collection_skeleton, LAYOUT_VIEWCOLLECTIONSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collection_view, LAYOUT_VIEWCOLLECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_more, LAYOUT_VIEWCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_front_page, LAYOUT_VIEWFRONTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_front_page_collection_skeleton, LAYOUT_VIEWFRONTPAGECOLLECTIONSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_banner, LAYOUT_VIEWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_hidden, LAYOUT_VIEWHOMEHIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_native, LAYOUT_VIEWHOMENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interactions, LAYOUT_VIEWINTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_m_gid_item, LAYOUT_VIEWMGIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_ad, LAYOUT_VIEWNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager, LAYOUT_VIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_collection, LAYOUT_VIEWWEATHERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zero_height, LAYOUT_VIEWZEROHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_item, LAYOUT_WEATHERITEM);
    // This is the last of the 110 puts. The table now holds one entry for each constant from 1 to
    // 110, so every switch case below can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_ad_layout, LAYOUT_WEBADLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. layoutId selects which binding class to
   * build, and the view's tag must agree with that choice. There are four outcomes: a new binding
   * when the tag matches; null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; RuntimeException
   * when a known layout's view has no tag; and IllegalArgumentException when the tag names a
   * different layout or variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_grid yields 55 (LAYOUT_ITEMGRID). An id from another module, or 0
    // itself, yields 0, because SparseIntArray.get falls back to 0 when the key is missing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip this whole block, including the tag check. So a view without a tag
    // causes an exception only when its layout id is one of this class's 110.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. Each case compares it by calling equals on the string
      // literal, so a tag that is not a String, such as an Integer, never matches. It then lands
      // in that case's IllegalArgumentException, not in a ClassCastException.
      final Object tag = view.getTag();
      // A root view with no tag cannot be checked against any expected string. For a known layout,
      // the method therefore fails here with a generic RuntimeException before reaching the
      // switch, instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. The switch has no default, so a positive id without a matching case would drop out
      // and reach the final return null.
      switch(localizedLayoutId) {
        // Worked trace: layoutId = R.layout.activity_base gives localizedLayoutId 1, which selects
        // this case. A root tag of "layout/activity_base_0" passes, and ActivityBaseBindingImpl is
        // built from the component and the view. A tag of "layout/activity_base_1" or
        // "layout/activity_bookmarks_0" fails the exact comparison and reaches the throw.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, so a tag that is
          // not a String shows up by its toString. Seeing the received value makes it possible to
          // tell a wrong layout apart from a wrong suffix.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKS: {
          if ("layout/activity_bookmarks_0".equals(tag)) {
            return new ActivityBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURATIONS: {
          if ("layout/activity_configurations_0".equals(tag)) {
            return new ActivityConfigurationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configurations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSENT: {
          if ("layout/activity_consent_0".equals(tag)) {
            return new ActivityConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITHOME: {
          if ("layout/activity_edit_home_0".equals(tag)) {
            return new ActivityEditHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIONS: {
          if ("layout/activity_editions_0".equals(tag)) {
            return new ActivityEditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRST: {
          if ("layout/activity_first_0".equals(tag)) {
            return new ActivityFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRONTPAGEZOOM: {
          if ("layout/activity_front_page_zoom_0".equals(tag)) {
            return new ActivityFrontPageZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_front_page_zoom is invalid. Received: " + tag);
        }
        // activity_front_pages and activity_front_page_zoom share a prefix. The comparison is
        // whole-string equality, so a view tagged "layout/activity_front_page_zoom_0" is rejected
        // here and accepted only under LAYOUT_ACTIVITYFRONTPAGEZOOM.
        case  LAYOUT_ACTIVITYFRONTPAGES: {
          if ("layout/activity_front_pages_0".equals(tag)) {
            return new ActivityFrontPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_front_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERSTITIALADTEMPLATE: {
          if ("layout/activity_interstitial_ad_template_0".equals(tag)) {
            return new ActivityInterstitialAdTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interstitial_ad_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERSTITIALAFFILIATE: {
          if ("layout/activity_interstitial_affiliate_0".equals(tag)) {
            return new ActivityInterstitialAffiliateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interstitial_affiliate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALNEWSSELECTION: {
          if ("layout/activity_local_news_selection_0".equals(tag)) {
            return new ActivityLocalNewsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_news_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPERMISSION: {
          if ("layout/activity_location_permission_0".equals(tag)) {
            return new ActivityLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATION: {
          if ("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLISTSELECTION: {
          if ("layout/activity_news_list_selection_0".equals(tag)) {
            return new ActivityNewsListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list_selection is invalid. Received: " + tag);
        }
        // The expected tag and the binding class both carry the same spelling as the resource
        // name. Renaming the layout means changing this literal, this case's binding class, the
        // put above and the InnerLayoutIdLookup key together.
        case  LAYOUT_ACTIVITYNOTIFICATIONPERNISSION: {
          if ("layout/activity_notification_pernission_0".equals(tag)) {
            return new ActivityNotificationPernissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_pernission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERS: {
          if ("layout/activity_papers_0".equals(tag)) {
            return new ActivityPapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_papers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOURCE: {
          if ("layout/activity_source_0".equals(tag)) {
            return new ActivitySourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        // Alert layouts follow the same rule as activities: the binding is built only from a root
        // view tagged for alert_ads_options. The component argument is passed unchanged to the
        // binding's constructor, as it is in every case.
        case  LAYOUT_ALERTADSOPTIONS: {
          if ("layout/alert_ads_options_0".equals(tag)) {
            return new AlertAdsOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_ads_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPRIVACYNOTICE: {
          if ("layout/alert_privacy_notice_0".equals(tag)) {
            return new AlertPrivacyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_privacy_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPUBLISHERS: {
          if ("layout/alert_publishers_0".equals(tag)) {
            return new AlertPublishersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_publishers is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSIGNIN: {
          if ("layout/alert_sign_in_0".equals(tag)) {
            return new AlertSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTTHEME: {
          if ("layout/alert_theme_0".equals(tag)) {
            return new AlertThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_theme is invalid. Received: " + tag);
        }
        // The fragment_ cases start here. fragment_news and fragment_news_list differ only by a
        // suffix, and each one accepts only its own full tag.
        case  LAYOUT_FRAGMENTBOOKMARKS: {
          if ("layout/fragment_bookmarks_0".equals(tag)) {
            return new FragmentBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRONTPAGES: {
          if ("layout/fragment_front_pages_0".equals(tag)) {
            return new FragmentFrontPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_front_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPERS: {
          if ("layout/fragment_papers_0".equals(tag)) {
            return new FragmentPapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_papers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        // front_page_item and front_pages_header_item map to separate bindings. A view tagged for
        // one of them that reaches the other's case throws, naming the received tag, instead of
        // building the wrong binding.
        case  LAYOUT_FRONTPAGEITEM: {
          if ("layout/front_page_item_0".equals(tag)) {
            return new FrontPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for front_page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRONTPAGESHEADERITEM: {
          if ("layout/front_pages_header_item_0".equals(tag)) {
            return new FrontPagesHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for front_pages_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLELIST: {
          if ("layout/item_article_list_0".equals(tag)) {
            return new ItemArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKING: {
          if ("layout/item_breaking_0".equals(tag)) {
            return new ItemBreakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breaking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCELLTICKCOLLECTIONVIEW: {
          if ("layout/item_celltick_collection_view_0".equals(tag)) {
            return new ItemCelltickCollectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_celltick_collection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCELLTICKTHUMBCOLLECTION: {
          if ("layout/item_celltick_thumb_collection_0".equals(tag)) {
            return new ItemCelltickThumbCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_celltick_thumb_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONVIEW: {
          if ("layout/item_collection_view_0".equals(tag)) {
            return new ItemCollectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_view is invalid. Received: " + tag);
        }
        // item_collectionview_papers and item_collection_view put their underscores in different
        // places. The binding class follows this layout's own name,
        // ItemCollectionviewPapersBindingImpl, not ItemCollectionViewBindingImpl.
        case  LAYOUT_ITEMCOLLECTIONVIEWPAPERS: {
          if ("layout/item_collectionview_papers_0".equals(tag)) {
            return new ItemCollectionviewPapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collectionview_papers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTEDCOLLECTIONVIEW: {
          if ("layout/item_commented_collectionview_0".equals(tag)) {
            return new ItemCommentedCollectionviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commented_collectionview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGURATIONS: {
          if ("layout/item_configurations_0".equals(tag)) {
            return new ItemConfigurationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_configurations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITHOME: {
          if ("layout/item_edit_home_0".equals(tag)) {
            return new ItemEditHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITION: {
          if ("layout/item_edition_0".equals(tag)) {
            return new ItemEditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRONTPAGESECONDARY: {
          if ("layout/item_frontpage_secondary_0".equals(tag)) {
            return new ItemFrontpageSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frontpage_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRID: {
          if ("layout/item_grid_0".equals(tag)) {
            return new ItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDNATIVEADBIG: {
          if ("layout/item_grid_native_ad_big_0".equals(tag)) {
            return new ItemGridNativeAdBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_native_ad_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDSOURCED: {
          if ("layout/item_grid_sourced_0".equals(tag)) {
            return new ItemGridSourcedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_sourced is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORENEWS: {
          if ("layout/item_more_news_0".equals(tag)) {
            return new ItemMoreNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREOPTIONS: {
          if ("layout/item_more_options_0".equals(tag)) {
            return new ItemMoreOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOSTPOPULAR: {
          if ("layout/item_most_popular_0".equals(tag)) {
            return new ItemMostPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_most_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADSMALL: {
          if ("layout/item_native_ad_small_0".equals(tag)) {
            return new ItemNativeAdSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ad_small is invalid. Received: " + tag);
        }
        // item_news_list, item_news_list_header and item_news_list_selection are three adjacent
        // cases with three distinct tags and bindings. Exact equality keeps, for instance,
        // "layout/item_news_list_header_0" out of this case.
        case  LAYOUT_ITEMNEWSLIST: {
          if ("layout/item_news_list_0".equals(tag)) {
            return new ItemNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLISTHEADER: {
          if ("layout/item_news_list_header_0".equals(tag)) {
            return new ItemNewsListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLISTSELECTION: {
          if ("layout/item_news_list_selection_0".equals(tag)) {
            return new ItemNewsListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_list_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONS: {
          if ("layout/item_notifications_0".equals(tag)) {
            return new ItemNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGER: {
          if ("layout/item_pager_0".equals(tag)) {
            return new ItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONHEADER: {
          if ("layout/item_region_header_0".equals(tag)) {
            return new ItemRegionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVED: {
          if ("layout/item_saved_0".equals(tag)) {
            return new ItemSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCEBANNERAD: {
          if ("layout/item_source_banner_ad_0".equals(tag)) {
            return new ItemSourceBannerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_banner_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCEHIDDEN: {
          if ("layout/item_source_hidden_0".equals(tag)) {
            return new ItemSourceHiddenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_hidden is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCENATIVEADCONTAINER: {
          if ("layout/item_source_native_ad_container_0".equals(tag)) {
            return new ItemSourceNativeAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_native_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHUMBSCOLLECTION: {
          if ("layout/item_thumbs_collection_0".equals(tag)) {
            return new ItemThumbsCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thumbs_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIST: {
          if ("layout/item_video_list_0".equals(tag)) {
            return new ItemVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWMORE: {
          if ("layout/item_view_more_0".equals(tag)) {
            return new ItemViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHER: {
          if ("layout/item_weather_0".equals(tag)) {
            return new ItemWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERHEADER: {
          if ("layout/item_weather_header_0".equals(tag)) {
            return new ItemWeatherHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYOUTUBELIST: {
          if ("layout/item_youtube_list_0".equals(tag)) {
            return new ItemYoutubeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_youtube_list is invalid. Received: " + tag);
        }
        // loader and the few layouts after it have no family prefix, so the expected tag is just
        // "layout/" followed by the bare name and "_0".
        case  LAYOUT_LOADER: {
          if ("layout/loader_0".equals(tag)) {
            return new LoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEAD: {
          if ("layout/native_ad_0".equals(tag)) {
            return new NativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSMALL: {
          if ("layout/notification_small_0".equals(tag)) {
            return new NotificationSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_small is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSIMAGEVIEW: {
          if ("layout/progress_image_view_0".equals(tag)) {
            return new ProgressImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDIALOG: {
          if ("layout/rate_dialog_0".equals(tag)) {
            return new RateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADSKELETON: {
          if ("layout/view_ad_skeleton_0".equals(tag)) {
            return new ViewAdSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ad_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAFFILIATEHOMEAD: {
          if ("layout/view_affiliate_home_ad_0".equals(tag)) {
            return new ViewAffiliateHomeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_affiliate_home_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTICLEINFO: {
          if ("layout/view_article_info_0".equals(tag)) {
            return new ViewArticleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_article_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNER: {
          if ("layout/view_banner_0".equals(tag)) {
            return new ViewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
        }
        // view_before_you_go and view_before_you_go_article share their first part. Because the
        // check is whole-string equality, each tag is accepted only by its own case, and an
        // article-tagged view never becomes a ViewBeforeYouGoBindingImpl.
        case  LAYOUT_VIEWBEFOREYOUGO: {
          if ("layout/view_before_you_go_0".equals(tag)) {
            return new ViewBeforeYouGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_before_you_go is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBEFOREYOUGOARTICLE: {
          if ("layout/view_before_you_go_article_0".equals(tag)) {
            return new ViewBeforeYouGoArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_before_you_go_article is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBREAKING: {
          if ("layout/view_breaking_0".equals(tag)) {
            return new ViewBreakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_breaking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORIES: {
          if ("layout/view_categories_0".equals(tag)) {
            return new ViewCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLLECTION: {
          if ("layout/view_collection_0".equals(tag)) {
            return new ViewCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLLECTIONBANNER: {
          if ("layout/view_collection_banner_0".equals(tag)) {
            return new ViewCollectionBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_collection_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLLECTIONSKELETON: {
          if ("layout/view_collection_skeleton_0".equals(tag)) {
            return new ViewCollectionSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_collection_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLLECTIONVIEW: {
          if ("layout/view_collection_view_0".equals(tag)) {
            return new ViewCollectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_collection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMENTMORE: {
          if ("layout/view_comment_more_0".equals(tag)) {
            return new ViewCommentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_comment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFRONTPAGE: {
          if ("layout/view_front_page_0".equals(tag)) {
            return new ViewFrontPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_front_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFRONTPAGECOLLECTIONSKELETON: {
          if ("layout/view_front_page_collection_skeleton_0".equals(tag)) {
            return new ViewFrontPageCollectionSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_front_page_collection_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEBANNER: {
          if ("layout/view_home_banner_0".equals(tag)) {
            return new ViewHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEHIDDEN: {
          if ("layout/view_home_hidden_0".equals(tag)) {
            return new ViewHomeHiddenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_hidden is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMENATIVE: {
          if ("layout/view_home_native_0".equals(tag)) {
            return new ViewHomeNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_native is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTERACTIONS: {
          if ("layout/view_interactions_0".equals(tag)) {
            return new ViewInteractionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_interactions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMGIDITEM: {
          if ("layout/view_m_gid_item_0".equals(tag)) {
            return new ViewMGidItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_m_gid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVEAD: {
          if ("layout/view_native_ad_0".equals(tag)) {
            return new ViewNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGER: {
          if ("layout/view_pager_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEATHERCOLLECTION: {
          if ("layout/view_weather_collection_0".equals(tag)) {
            return new ViewWeatherCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZEROHEIGHT: {
          if ("layout/view_zero_height_0".equals(tag)) {
            return new ViewZeroHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zero_height is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERITEM: {
          if ("layout/weather_item_0".equals(tag)) {
            return new WeatherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_item is invalid. Received: " + tag);
        }
        // This is the last case, for id 110. Every value the lookup can return now has a branch,
        // so for any lookup hit the switch either returns or throws. If a case were removed while
        // its put stayed, that layout would quietly get null.
        case  LAYOUT_WEBADLAYOUT: {
          if ("layout/web_ad_layout_0".equals(tag)) {
            return new WebAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_ad_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that this
    // mapper builds no binding for that layout, and neither the component nor the view has been
    // touched.
    return null;
  }

  /**
   * Handles layouts with several root views, where views holds the roots. Every path shown returns
   * null: for null or empty input, for layout ids not in the lookup, and for known ids whose first
   * view has a tag. The only exception comes when the layout is known and views[0] has no tag, and
   * no binding object is ever built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] read below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not one of this
    // class's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked; the tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      // Same null-tag rule as the single-view overload. An untagged first root of a known layout
      // throws, even though every other path in this method returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Goes the reverse way: a tag string such as "layout/item_grid_0" comes in, and
   * R.layout.item_grid comes out. A null tag and any unrecognised tag both give 0, the same value
   * the SparseIntArray lookup uses for a miss, so callers can test against 0 without catching
   * anything.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this early return a null tag would be looked up
    // instead of rejected. Returning here also avoids touching InnerLayoutIdLookup, so its static
    // block does not run for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises InnerLayoutIdLookup and builds its 110-entry map, and
    // later calls reuse that map. Keys are exact strings, so a tag with a different suffix, for
    // example "layout/item_grid_1", finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id. The null branch covers a miss, because HashMap.get returns
    // null when the key is absent.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "item", and any other id gives null, because SparseArray.get returns null when the key is
   * missing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for layouts this one does not cover. Each call builds a fresh list
   * holding a new base adapters mapper, so every caller gets an independent list. The initial
   * capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from variable ids to variable names. As a nested class with only static
   * members, it is initialised on first access to sKeys. So the table is built the first time
   * convertBrIdToString runs, not when the outer class loads, and being abstract, the class is
   * never instantiated.
   */
  private abstract static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below, and ids 0 and 1 are the only keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Holds the map from tag to resource id that getLayoutId reads. Like InnerBrLookup, it is
   * initialised lazily: the HashMap is filled when getLayoutId first reaches sKeys after its null
   * check, not when DataBinderMapperImpl loads. Each key must be the exact tag string that the
   * matching switch case in getDataBinder accepts, so that getLayoutId and getDataBinder agree on
   * which layout a tag stands for.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Maps 110 tags to 110 resource ids, one per LAYOUT_ constant. Unlike
     * INTERNAL_LAYOUT_ID_LOOKUP, it is keyed by String and holds boxed Integers, so a miss returns
     * null rather than 0, and getLayoutId converts that null to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Each key is "layout/" followed by the resource name and "_0". For example,
      // "layout/activity_base_0" maps to R.layout.activity_base, the same pair the
      // LAYOUT_ACTIVITYBASE case checks.
      sKeys.put("layout/activity_base_0", com.pelbemex.android.R.layout.activity_base);
      sKeys.put("layout/activity_bookmarks_0", com.pelbemex.android.R.layout.activity_bookmarks);
      sKeys.put("layout/activity_comment_0", com.pelbemex.android.R.layout.activity_comment);
      sKeys.put("layout/activity_configurations_0", com.pelbemex.android.R.layout.activity_configurations);
      sKeys.put("layout/activity_consent_0", com.pelbemex.android.R.layout.activity_consent);
      sKeys.put("layout/activity_contact_us_0", com.pelbemex.android.R.layout.activity_contact_us);
      sKeys.put("layout/activity_edit_home_0", com.pelbemex.android.R.layout.activity_edit_home);
      sKeys.put("layout/activity_editions_0", com.pelbemex.android.R.layout.activity_editions);
      sKeys.put("layout/activity_first_0", com.pelbemex.android.R.layout.activity_first);
      sKeys.put("layout/activity_front_page_zoom_0", com.pelbemex.android.R.layout.activity_front_page_zoom);
      sKeys.put("layout/activity_front_pages_0", com.pelbemex.android.R.layout.activity_front_pages);
      sKeys.put("layout/activity_interstitial_ad_template_0", com.pelbemex.android.R.layout.activity_interstitial_ad_template);
      sKeys.put("layout/activity_interstitial_affiliate_0", com.pelbemex.android.R.layout.activity_interstitial_affiliate);
      sKeys.put("layout/activity_local_news_selection_0", com.pelbemex.android.R.layout.activity_local_news_selection);
      sKeys.put("layout/activity_location_permission_0", com.pelbemex.android.R.layout.activity_location_permission);
      sKeys.put("layout/activity_navigation_0", com.pelbemex.android.R.layout.activity_navigation);
      sKeys.put("layout/activity_news_list_selection_0", com.pelbemex.android.R.layout.activity_news_list_selection);
      // This key keeps the same spelling as the resource name and as the tag the matching switch
      // case expects, so getLayoutId returns the resource id that getDataBinder pairs with this
      // tag.
      sKeys.put("layout/activity_notification_pernission_0", com.pelbemex.android.R.layout.activity_notification_pernission);
      sKeys.put("layout/activity_papers_0", com.pelbemex.android.R.layout.activity_papers);
      sKeys.put("layout/activity_profile_0", com.pelbemex.android.R.layout.activity_profile);
      sKeys.put("layout/activity_search_0", com.pelbemex.android.R.layout.activity_search);
      sKeys.put("layout/activity_source_0", com.pelbemex.android.R.layout.activity_source);
      sKeys.put("layout/activity_weather_0", com.pelbemex.android.R.layout.activity_weather);
      sKeys.put("layout/activity_web_0", com.pelbemex.android.R.layout.activity_web);
      sKeys.put("layout/activity_youtube_0", com.pelbemex.android.R.layout.activity_youtube);
      sKeys.put("layout/alert_ads_options_0", com.pelbemex.android.R.layout.alert_ads_options);
      sKeys.put("layout/alert_privacy_notice_0", com.pelbemex.android.R.layout.alert_privacy_notice);
      sKeys.put("layout/alert_publishers_0", com.pelbemex.android.R.layout.alert_publishers);
      sKeys.put("layout/alert_sign_in_0", com.pelbemex.android.R.layout.alert_sign_in);
      sKeys.put("layout/alert_theme_0", com.pelbemex.android.R.layout.alert_theme);
      sKeys.put("layout/fragment_bookmarks_0", com.pelbemex.android.R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_favorites_0", com.pelbemex.android.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_front_pages_0", com.pelbemex.android.R.layout.fragment_front_pages);
      sKeys.put("layout/fragment_home_0", com.pelbemex.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_more_0", com.pelbemex.android.R.layout.fragment_more);
      sKeys.put("layout/fragment_news_0", com.pelbemex.android.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_list_0", com.pelbemex.android.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_papers_0", com.pelbemex.android.R.layout.fragment_papers);
      sKeys.put("layout/fragment_videos_0", com.pelbemex.android.R.layout.fragment_videos);
      sKeys.put("layout/front_page_item_0", com.pelbemex.android.R.layout.front_page_item);
      sKeys.put("layout/front_pages_header_item_0", com.pelbemex.android.R.layout.front_pages_header_item);
      sKeys.put("layout/item_article_list_0", com.pelbemex.android.R.layout.item_article_list);
      sKeys.put("layout/item_breaking_0", com.pelbemex.android.R.layout.item_breaking);
      sKeys.put("layout/item_category_0", com.pelbemex.android.R.layout.item_category);
      sKeys.put("layout/item_celltick_collection_view_0", com.pelbemex.android.R.layout.item_celltick_collection_view);
      sKeys.put("layout/item_celltick_thumb_collection_0", com.pelbemex.android.R.layout.item_celltick_thumb_collection);
      sKeys.put("layout/item_collection_view_0", com.pelbemex.android.R.layout.item_collection_view);
      sKeys.put("layout/item_collectionview_papers_0", com.pelbemex.android.R.layout.item_collectionview_papers);
      sKeys.put("layout/item_comment_0", com.pelbemex.android.R.layout.item_comment);
      sKeys.put("layout/item_commented_collectionview_0", com.pelbemex.android.R.layout.item_commented_collectionview);
      sKeys.put("layout/item_configurations_0", com.pelbemex.android.R.layout.item_configurations);
      sKeys.put("layout/item_edit_home_0", com.pelbemex.android.R.layout.item_edit_home);
      sKeys.put("layout/item_edition_0", com.pelbemex.android.R.layout.item_edition);
      sKeys.put("layout/item_frontpage_secondary_0", com.pelbemex.android.R.layout.item_frontpage_secondary);
      sKeys.put("layout/item_grid_0", com.pelbemex.android.R.layout.item_grid);
      sKeys.put("layout/item_grid_native_ad_big_0", com.pelbemex.android.R.layout.item_grid_native_ad_big);
      sKeys.put("layout/item_grid_sourced_0", com.pelbemex.android.R.layout.item_grid_sourced);
      sKeys.put("layout/item_more_news_0", com.pelbemex.android.R.layout.item_more_news);
      sKeys.put("layout/item_more_options_0", com.pelbemex.android.R.layout.item_more_options);
      sKeys.put("layout/item_most_popular_0", com.pelbemex.android.R.layout.item_most_popular);
      sKeys.put("layout/item_native_ad_small_0", com.pelbemex.android.R.layout.item_native_ad_small);
      sKeys.put("layout/item_news_list_0", com.pelbemex.android.R.layout.item_news_list);
      sKeys.put("layout/item_news_list_header_0", com.pelbemex.android.R.layout.item_news_list_header);
      sKeys.put("layout/item_news_list_selection_0", com.pelbemex.android.R.layout.item_news_list_selection);
      sKeys.put("layout/item_notifications_0", com.pelbemex.android.R.layout.item_notifications);
      sKeys.put("layout/item_pager_0", com.pelbemex.android.R.layout.item_pager);
      sKeys.put("layout/item_region_header_0", com.pelbemex.android.R.layout.item_region_header);
      sKeys.put("layout/item_saved_0", com.pelbemex.android.R.layout.item_saved);
      sKeys.put("layout/item_search_history_0", com.pelbemex.android.R.layout.item_search_history);
      sKeys.put("layout/item_search_result_0", com.pelbemex.android.R.layout.item_search_result);
      sKeys.put("layout/item_source_banner_ad_0", com.pelbemex.android.R.layout.item_source_banner_ad);
      sKeys.put("layout/item_source_hidden_0", com.pelbemex.android.R.layout.item_source_hidden);
      sKeys.put("layout/item_source_native_ad_container_0", com.pelbemex.android.R.layout.item_source_native_ad_container);
      sKeys.put("layout/item_thumbs_collection_0", com.pelbemex.android.R.layout.item_thumbs_collection);
      sKeys.put("layout/item_video_list_0", com.pelbemex.android.R.layout.item_video_list);
      sKeys.put("layout/item_view_more_0", com.pelbemex.android.R.layout.item_view_more);
      sKeys.put("layout/item_weather_0", com.pelbemex.android.R.layout.item_weather);
      sKeys.put("layout/item_weather_header_0", com.pelbemex.android.R.layout.item_weather_header);
      sKeys.put("layout/item_youtube_list_0", com.pelbemex.android.R.layout.item_youtube_list);
      sKeys.put("layout/loader_0", com.pelbemex.android.R.layout.loader);
      sKeys.put("layout/native_ad_0", com.pelbemex.android.R.layout.native_ad);
      sKeys.put("layout/notification_small_0", com.pelbemex.android.R.layout.notification_small);
      sKeys.put("layout/progress_image_view_0", com.pelbemex.android.R.layout.progress_image_view);
      sKeys.put("layout/rate_dialog_0", com.pelbemex.android.R.layout.rate_dialog);
      sKeys.put("layout/view_ad_skeleton_0", com.pelbemex.android.R.layout.view_ad_skeleton);
      sKeys.put("layout/view_affiliate_home_ad_0", com.pelbemex.android.R.layout.view_affiliate_home_ad);
      sKeys.put("layout/view_article_info_0", com.pelbemex.android.R.layout.view_article_info);
      sKeys.put("layout/view_banner_0", com.pelbemex.android.R.layout.view_banner);
      sKeys.put("layout/view_before_you_go_0", com.pelbemex.android.R.layout.view_before_you_go);
      sKeys.put("layout/view_before_you_go_article_0", com.pelbemex.android.R.layout.view_before_you_go_article);
      sKeys.put("layout/view_breaking_0", com.pelbemex.android.R.layout.view_breaking);
      sKeys.put("layout/view_categories_0", com.pelbemex.android.R.layout.view_categories);
      sKeys.put("layout/view_collection_0", com.pelbemex.android.R.layout.view_collection);
      sKeys.put("layout/view_collection_banner_0", com.pelbemex.android.R.layout.view_collection_banner);
      sKeys.put("layout/view_collection_skeleton_0", com.pelbemex.android.R.layout.view_collection_skeleton);
      sKeys.put("layout/view_collection_view_0", com.pelbemex.android.R.layout.view_collection_view);
      sKeys.put("layout/view_comment_more_0", com.pelbemex.android.R.layout.view_comment_more);
      sKeys.put("layout/view_front_page_0", com.pelbemex.android.R.layout.view_front_page);
      sKeys.put("layout/view_front_page_collection_skeleton_0", com.pelbemex.android.R.layout.view_front_page_collection_skeleton);
      sKeys.put("layout/view_home_banner_0", com.pelbemex.android.R.layout.view_home_banner);
      sKeys.put("layout/view_home_hidden_0", com.pelbemex.android.R.layout.view_home_hidden);
      sKeys.put("layout/view_home_native_0", com.pelbemex.android.R.layout.view_home_native);
      sKeys.put("layout/view_interactions_0", com.pelbemex.android.R.layout.view_interactions);
      sKeys.put("layout/view_m_gid_item_0", com.pelbemex.android.R.layout.view_m_gid_item);
      sKeys.put("layout/view_native_ad_0", com.pelbemex.android.R.layout.view_native_ad);
      sKeys.put("layout/view_pager_0", com.pelbemex.android.R.layout.view_pager);
      sKeys.put("layout/view_weather_collection_0", com.pelbemex.android.R.layout.view_weather_collection);
      sKeys.put("layout/view_zero_height_0", com.pelbemex.android.R.layout.view_zero_height);
      sKeys.put("layout/weather_item_0", com.pelbemex.android.R.layout.weather_item);
      // This is the last entry. The map now covers the same 110 layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP, so any tag that getDataBinder accepts also resolves here to the
      // resource id that selects it.
      sKeys.put("layout/web_ad_layout_0", com.pelbemex.android.R.layout.web_ad_layout);
    }
  }
}
