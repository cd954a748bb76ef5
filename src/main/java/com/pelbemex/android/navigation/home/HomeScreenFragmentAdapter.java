/*
 * Feeds the home screen's RecyclerView from a list of HomeViewModel rows plus one trailing
 * more-news row. Each row's type string becomes a numeric view type, and each view type picks a
 * matching view holder. Holders receive the adapter back as an AdapterInterface, through which
 * they store fetched data on row models, look up ads through CannonInterface, and remove their own
 * row. Lifecycle callbacks are forwarded to each holder's detached and reset hooks.
 */
package com.pelbemex.android.navigation.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelbemex.android.ads.affiliate.AdWebView;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.databinding.ItemCollectionviewPapersBinding;
import com.pelbemex.android.databinding.ItemMoreNewsBinding;
import com.pelbemex.android.databinding.ViewAffiliateHomeAdBinding;
import com.pelbemex.android.databinding.ViewBreakingBinding;
import com.pelbemex.android.databinding.ViewCategoriesBinding;
import com.pelbemex.android.databinding.ViewCollectionBinding;
import com.pelbemex.android.databinding.ViewCollectionViewBinding;
import com.pelbemex.android.databinding.ViewFrontPageBinding;
import com.pelbemex.android.databinding.ViewHomeHiddenBinding;
import com.pelbemex.android.databinding.ViewHomeNativeBinding;
import com.pelbemex.android.databinding.ViewWeatherCollectionBinding;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.ads.affiliate.AffiliateAdViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.ads.nativead.NativeAdViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.breaking.BreakingNewsViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.categories.CategoriesViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.collection.CollectionViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.commented.CommentedCollectionViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.frontpage.FrontPageViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.hidden.HomeHiddenViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.more.MoreNewsViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.mostread.MostReadViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.papers.PapersViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.weather.WeatherViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.youtube.YoutubeCollection;
import com.pelbemex.android.navigation.home.model.CollectionViewModel;

import java.util.List;

public class HomeScreenFragmentAdapter extends RecyclerView.Adapter<BaseViewHolder> implements AdapterInterface {

    /**
     * This is the same list object the constructor received, so rows removed here disappear from
     * the caller's list as well.
     */
    private final List<HomeViewModel> views;
    private final CannonInterface cannonInterface;

    /**
     * Walks every row and replaces the model on each one whose id matches, ignoring case, so rows
     * with duplicate ids all receive the same CollectionViewModel.
     */
    @Override
    public void cachedArticles(HomeViewModel viewModel, CollectionViewModel model) {
        for (HomeViewModel homeViewModel : views) {
            if (homeViewModel.getId().equalsIgnoreCase(viewModel.getId())) {
                homeViewModel.model = model;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        // The trailing more-news row sits at index views.size(), which this guard excludes, so
        // that holder's bind is never called.
        if (position < views.size()) {
            viewHolder.bind(views.get(position), position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Values come from getItemViewType. Collection, most-read and commented rows share the
        // ViewCollectionViewBinding layout but get different holders.
        switch (viewType) {
            case 0:
                return new CollectionViewHolder(ViewCollectionViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, cannonInterface);
            case 2:
                return new PapersViewHolder(ItemCollectionviewPapersBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, cannonInterface);
            case 3:
                return new MostReadViewHolder(ViewCollectionViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, cannonInterface);
            case 5:
                return new FrontPageViewHolder(ViewFrontPageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, cannonInterface);
            case 6:
                return new CommentedCollectionViewHolder(ViewCollectionViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, cannonInterface);
            case 8:
                return new WeatherViewHolder(ViewWeatherCollectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this);
            case 9:
                return new YoutubeCollection(ViewCollectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, cannonInterface);
            case 10:
                return new NativeAdViewHolder(ViewHomeNativeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, cannonInterface);
            case 11:
                return new MoreNewsViewHolder(ItemMoreNewsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), cannonInterface);
            case 12:
                return new BreakingNewsViewHolder(ViewBreakingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, cannonInterface);
            case 13:
                return new CategoriesViewHolder(ViewCategoriesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, cannonInterface);
            case 14:
                return new AffiliateAdViewHolder(ViewAffiliateHomeAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), cannonInterface, this);
        }

        // Reached for -1 and any other unlisted type, such as a row with an unknown type or a
        // collection_ad row with no ad available, so that row renders as the hidden layout.
        return new HomeHiddenViewHolder(ViewHomeHiddenBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Gives holders a hook when they scroll out of the window; the base implementation does
        // nothing.
        holder.detached();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Called before the holder is reused for another row, so each holder clears what it
        // showed; for example, the breaking row stops its auto-scroll timer and the affiliate row
        // empties its ad host.
        holder.reset();
    }

    /**
     * Uses the same id matching as the other overload but stores a raw Articles response, as the
     * breaking-news holder does after a successful fetch.
     */
    @Override
    public void cachedArticles(HomeViewModel viewModel, Articles articles) {
        for (HomeViewModel homeViewModel : views) {
            if (homeViewModel.getId().equalsIgnoreCase(viewModel.getId())) {
                homeViewModel.articles = articles;
            }
        }
    }

    public HomeScreenFragmentAdapter(List<HomeViewModel> views, CannonInterface cannonInterface) {
        this.views = views;
        this.cannonInterface = cannonInterface;
    }

    /**
     * Delegates to CannonInterface.getAdView with the flag fixed to false and hands back the
     * result as a plain Object for the caller to cast.
     */
    @Override
    public Object cached(String key) {
        return cannonInterface.getAdView(key, false);
    }

    @Override
    public AdWebView getAffiliateAd(String key) {
        return cannonInterface.getAffiliateAd(key);
    }

    @Override
    public int getItemCount() {
        // one extra row at the end for the "more news" item
        if (views == null) {
            // A null list means no rows at all, not even the more-news row.
            return 0;
        } else {
            return views.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A position equal to the row count is the extra row added by getItemCount; for example,
        // with 4 rows, position 4 maps to 11.
        if (position == views.size()){
            return 11;
        }

        // A null type falls back to this placeholder, which matches no case below and so yields
        // -1, the hidden holder.
        String type = "N/A";

        if (views.get(position).getType() != null) {
            type = views.get(position).getType();
        }

            switch (type) {
                case "collection":
                    return 0;
                case "papers":
                    return 2;
                case "mostread":
                    return 3;
                case "front_page":
                    return 5;
                case "comments_collection":
                    return 6;
                case "weatherCollection":
                    return 8;
                case "youtube_collection":
                    return 9;
                // Native ads take precedence over affiliate ads. The row's data string is the key
                // checked for an affiliate ad, and with neither available the slot becomes hidden.
                case "collection_ad":
                    if (cannonInterface.hasNativeAds()) {
                        return 10;
                    } else if (cannonInterface.hasAffiliateAd(views.get(position).data)) {
                        return 14;
                    } else {
                        return -1;
                    }
                case "breaking":
                    return 12;
                case "categories":
                    return 13;
            }

        return -1;
    }

    /**
     * This and the neighbouring ad lookups pass straight through to CannonInterface, so holders
     * depend only on AdapterInterface.
     */
    @Override
    public NativeAdView getNativeAd(int position) {
        return cannonInterface.getNativeAd(position);
    }

    @Override
    public List<Article> getNativeAdArticles() {
        return cannonInterface.getNativeAdArticles();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void removeItem(int position) {
        // Out-of-range positions are ignored, including the -1 a holder gets from
        // getAdapterPosition when it no longer has a position.
        if (views.size() > position && position >= 0) {
            try {
                views.remove(position);
                // notifyItemRemoved keeps RecyclerView in step with the list, so later positions,
                // including the more-news row, shift up by one.
                notifyItemRemoved(position);
            }catch (IndexOutOfBoundsException e){

            }
        }
    }

    public void resume() {
    }

}
