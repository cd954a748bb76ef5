/*
 * A horizontal home-feed row that shows the video articles of one collection. It loads the first
 * page when it is bound without content and loads further pages as the user scrolls toward the
 * end. bind stores the feed entry. If the entry already holds a CollectionViewModel, updateUI
 * renders it directly. Otherwise getArticles fetches one from the s3 service, renders it and
 * passes it to the adapter interface, or removes the row when the reply has no items. The cursor
 * in next, taken from lastItemId, drives more(), which fetches a page from the lambda service and
 * appends it to the current YoutubeItemsAdapter.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.youtube;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.base.EndlessRecyclerOnScrollListener;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ViewCollectionBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.navigation.home.model.CollectionViewModel;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeCollection extends BaseViewHolder implements EndlessRecyclerOnScrollListener.EndlessRecyclerOnScrollListenerInterface {
    /**
     * Set true when a request is sent and back to false in either callback; isLoading() exposes it
     * to the scroll listener, which receives this holder as its interface.
     */
    private boolean isLoading;
    private ViewCollectionBinding binding;
    private CannonInterface cannonInterface;
    /**
     * Paging cursor; while it is null or empty, more() sends nothing.
     */
    private String next;

    /**
     * The feed entry bound last; its data field is the collection key passed to both services and
     * to ConfigsManager.image.
     */
    private HomeViewModel model;
    private AdapterInterface adapterInterface;

    public YoutubeCollection(ViewCollectionBinding binding, AdapterInterface adapterInterface, CannonInterface cannonInterface) {
        super(binding.getRoot());
        this.binding = binding;

        // This must be set before the scroll listener below, which casts getLayoutManager() to
        // LinearLayoutManager.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.binding.recyclerView.addItemDecoration(new YoutubeCollectionItemDecorator());
        // The page number from the listener is ignored; paging follows the next cursor alone.
        this.binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager(), this) {
            @Override
            public void onLoadMore(int currentPage) {
                YoutubeCollection.this.more();
            }
        });

        this.adapterInterface = adapterInterface;
        this.cannonInterface = cannonInterface;
    }

    /**
     * Fetches the first page for the bound entry. A reply without a body or without items removes
     * the row, using the position the holder has when the reply arrives.
     */
    private void getArticles(int adapterPosition) {
        // Without a key there is nothing to request, and no loader is shown.
        if (model == null || model.getData() == null) {
            return;
        }

        showLoadView();

        // The edition is upper-cased before it is sent; the entry's key selects the collection.
        RestClient.getInstance().s3Service().videos(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), model.data).enqueue(new Callback<CollectionViewModel>() {
            @Override
            public void onResponse(Call<CollectionViewModel> call, Response<CollectionViewModel> response) {
                if (response.body() == null || response.body().getItems() == null || !(response.body().getItems().size() > 0)) {
                    adapterInterface.removeItem(getAdapterPosition());
                } else {
                    updateUI(response.body());
                    adapterInterface.cachedArticles(model, response.body());
                }

                // The loader is removed on every reply, whether the row was filled or removed.
                removeLoader();
                isLoading = false;
            }

            @Override
            public void onFailure(Call<CollectionViewModel> call, Throwable t) {
                removeLoader();
                isLoading = false;
            }
        });

        isLoading = true;
    }

    /**
     * Has no effect while next is empty, so a reply without lastItemId ends paging until a rebind
     * supplies a cursor again.
     */
    private void more() {
        if (!TextUtils.isEmpty(next)) {
            isLoading = true;
            // The collection being paged, which keeps the cursor for a later rebind.
            final CollectionViewModel paged = model.getModel();
            RestClient.getInstance().lambdaService().videos(EnvManager.getEnv(), model.data, next).enqueue(new Callback<Articles>() {
                @Override
                public void onResponse(Call<Articles> call, Response<Articles> response) {
                    if (response.body() != null) {
                        // A null body leaves next null, which stops further paging.
                        next = response.body().getLastItemId();
                        paged.setLastItemId(next);
                        if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                            // The adapter installed by setAdapter; new items are appended to its
                            // list.
                            YoutubeItemsAdapter adapter = (YoutubeItemsAdapter)binding.recyclerView.getAdapter();
                            adapter.addMoreItems(response.body().getItems());
                        }
                    }

                    isLoading = false;
                }

                @Override
                public void onFailure(Call<Articles> call, Throwable t) {
                    isLoading = false;
                }
            });

            // The cursor is cleared right after sending, so another scroll trigger before the
            // reply sends nothing. The reply or updateUI sets it again.
            next = null;
        }
    }

    /**
     * Renders title, logo and items, and restores next from the model's lastItemId so that paging
     * resumes where it stopped.
     */
    private void updateUI(CollectionViewModel model) {
        if (model == null) {
            return;
        }

        next = model.getLastItemId();

        // The logo stays hidden unless Picasso reports success, so a failed load leaves it hidden.
        binding.logo.setVisibility(View.GONE);

        binding.title.setText(Utils.getSafeText(model.getTitle()));
        // An empty title leaves the view's current visibility unchanged.
        if (!TextUtils.isEmpty(model.getTitle())) {
            binding.title.setVisibility(View.VISIBLE);
        }

        // The logo URL is looked up by the feed entry's key, not read from the collection's image
        // field.
        String image = ConfigsManager.image(this.model.data);

        if (!TextUtils.isEmpty(image)) {
            // A height of 0 makes Picasso scale to a width of 100 px and keep the aspect ratio.
            Picasso.get().load(image).resize(100, 0).into(binding.logo, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    binding.logo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        } else {
            // Clears any logo left from an earlier bind of this recycled holder.
            binding.logo.setImageResource(0);
        }

        setAdapter(model);
    }

    @Override
    public void bind(HomeViewModel model, int adapterPosition) {
        this.model = model;

        if (model.getModel() != null) {
            updateUI(this.model.getModel());
        } else {
            getArticles(adapterPosition);
        }
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void reset() {
        binding.recyclerView.invalidate();
    }

    /**
     * The adapter keeps the model's own list, so pages appended through addMoreItems also land in
     * the collection and show again on a rebind.
     */
    protected void setAdapter(CollectionViewModel model) {
        YoutubeItemsAdapter adapter = new YoutubeItemsAdapter(model.getItems());
        binding.recyclerView.setAdapter(adapter);
    }
}
