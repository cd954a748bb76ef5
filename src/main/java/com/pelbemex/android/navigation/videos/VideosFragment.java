/*
 * Shows the current edition's video collections in a vertical list that can be refreshed by
 * swiping. onViewCreated configures the list and calls load, which asks the static-content service
 * for the video list of the current environment and upper-cased edition. A non-empty reply
 * installs a new VideosFragmentAdapter; a null or empty reply, or a failed request, shows the
 * error image instead, and every outcome stops the spinners and the loader. The last request is
 * kept so onDestroy can cancel it. The adapter gives each row a YoutubeCollection holder and
 * stores the articles or collection models those holders hand back, matching rows by id without
 * regard to case.
 */
package com.pelbemex.android.navigation.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelbemex.android.ads.affiliate.AdWebView;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.databinding.FragmentVideosBinding;
import com.pelbemex.android.databinding.ViewCollectionBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.DefaultNavigationItemDecorator;
import com.pelbemex.android.navigation.NavigationFragment;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.youtube.YoutubeCollection;
import com.pelbemex.android.navigation.home.model.CollectionViewModel;
import com.pelbemex.android.network.RestClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosFragment extends NavigationFragment {

    /**
     * Set in onCreateView, which must run before onViewCreated and the load callbacks that use it.
     */
    private FragmentVideosBinding binding;
    /**
     * Only the most recent request; each load overwrites it, so onDestroy can cancel just that
     * one.
     */
    private Call<List<HomeViewModel>> call;

    // Swipe-to-refresh: show the spinner and reload the video list
    private void refresh() {
        binding.swipeRefresh.setRefreshing(true);
        load();
    }

    /**
     * showLoader here is paired with a removeLoader on every exit path: not added, empty reply,
     * success and failure.
     */
    private void load() {
        showLoader();
        // The edition goes into the path upper-cased, e.g. an edition "uk" requests the file under
        // "UK".
        String edition = EditionManager.getEdition().toUpperCase();
        String env = EnvManager.getEnv();
        call = RestClient.getInstance().s3Service().videoList(env, edition);
        call.enqueue(new Callback<List<HomeViewModel>>() {
            @Override
            public void onResponse(Call<List<HomeViewModel>> call, Response<List<HomeViewModel>> response) {
                // A fragment that is no longer added has no activity, and its views are not shown.
                if (!isAdded()) {
                    removeLoader();
                    return;
                }
                // Retrofit leaves the body null for a non-2xx status, so an HTTP error shows the
                // same error image as an empty list.
                if (response.body() == null || response.body().isEmpty()) {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.errorImage.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    removeLoader();
                } else {
                    // A new adapter is built on each successful load, so a refresh drops any
                    // articles cached in the previous adapter's rows. The hosting activity must
                    // implement CannonInterface or this cast throws ClassCastException.
                    binding.recyclerView.setAdapter(new VideosFragmentAdapter(response.body(), (CannonInterface) getActivity()));
                    binding.errorImage.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);
                    removeLoader();
                }
            }

            // Network and conversion errors end here with the error image, the same result as an
            // empty reply.
            @Override
            public void onFailure(Call<List<HomeViewModel>> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
                binding.errorImage.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                removeLoader();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideosBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Null when load never ran, e.g. the view was never created.
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager and decoration are set once, before the first load, so the adapter
        // always arrives at a configured list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DefaultNavigationItemDecorator());
        load();
        // Registered after the first load, so a swipe starts a second request that replaces call.
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    /**
     * Every row is the same view type; rows come from the HomeViewModel list in the order the
     * server sent.
     */
    public static class VideosFragmentAdapter extends RecyclerView.Adapter<BaseViewHolder> implements AdapterInterface {

        /**
         * The reply list itself, not a copy; removeItem and cachedArticles change it in place.
         */
        private final List<HomeViewModel> views;
        private final CannonInterface cannonInterface;

        public VideosFragmentAdapter(List<HomeViewModel> views, CannonInterface cannonInterface) {
            this.views = views;
            this.cannonInterface = cannonInterface;
        }

        @Override
        public Object cached(String key) {
            // Hands the key to the activity's ad store and returns whatever it holds, untyped.
            return cannonInterface.getAdView(key, false);
        }

        @Override
        public AdWebView getAffiliateAd(String key) {
            return null;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return views == null ? 0 : views.size();
        }

        @Override
        public NativeAdView getNativeAd(int position) {
            return null;
        }

        @Override
        public List<Article> getNativeAdArticles() {
            return null;
        }

        @Override
        public void removeItem(int position) {
            // Positions outside 0 to size minus 1 are ignored, e.g. with 3 rows a position of 3
            // changes nothing.
            if (views.size() > position && position >= 0) {
                try {
                    views.remove(position);
                    // Notified after the removal so the rows below shift up by one and keep their
                    // animation.
                    notifyItemRemoved(position);
                } catch (IndexOutOfBoundsException e) {

                }
            }
        }

        @Override
        public void cachedArticles(HomeViewModel model, Articles articles) {
            // Every row whose id matches, ignoring case, gets the same articles, so duplicate ids
            // are all updated.
            for (HomeViewModel homeViewModel : views) {
                if (homeViewModel.getId().equalsIgnoreCase(model.getId())) {
                    homeViewModel.articles = articles;
                }
            }
        }

        @Override
        public void cachedArticles(HomeViewModel model, CollectionViewModel collectionViewModel) {
            // Same matching as the Articles overload, but stores a collection model on each
            // matching row.
            for (HomeViewModel homeViewModel : views) {
                if (homeViewModel.getId().equalsIgnoreCase(model.getId())) {
                    homeViewModel.model = collectionViewModel;
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // A position past the end leaves the holder unbound rather than throwing.
            if (position < views.size()) {
                holder.bind(views.get(position), position);
            }
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The adapter passes itself as the AdapterInterface, which is how holders reach cached
            // and cachedArticles.
            return new YoutubeCollection(ViewCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, cannonInterface);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Lets the holder react when its row scrolls off screen; reset below runs later, when
            // the holder is reused.
            holder.detached();
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            holder.reset();
        }
    }

}
