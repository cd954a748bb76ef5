/*
 * Callbacks that home row holders use to reach their adapter: storing fetched collection data on a
 * row's model, looking up cached, native and affiliate ads, and removing their own row when it has
 * nothing to show.
 */
package com.pelbemex.android.navigation.home.adapter;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelbemex.android.ads.affiliate.AdWebView;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.home.model.CollectionViewModel;

import java.util.List;

public interface AdapterInterface {

    void cachedArticles(HomeViewModel viewModel, CollectionViewModel model);
    void cachedArticles(HomeViewModel viewModel, Articles data);
    Object cached(String key);
    NativeAdView getNativeAd(int position);
    AdWebView getAffiliateAd(String key);
    List<Article> getNativeAdArticles();
    void removeItem(int position);
}
