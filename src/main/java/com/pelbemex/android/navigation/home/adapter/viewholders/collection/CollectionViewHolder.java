/*
 * Shows one home row as a titled two-column grid of articles with a "more" link. bind uses
 * articles already cached on the model. Otherwise getArticles asks S3Service for the collection
 * while a skeleton loader is visible. A non-empty answer is drawn and handed back through
 * adapterInterface.cachedArticles, so the next bind skips the network. An empty or failed answer
 * removes the row. The model field is shared by the request callbacks, openSource and setAdapter,
 * so bind must run before any of them.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.collection;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.ClickRouter;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.base.grid.GridAdapter;
import com.pelbemex.android.base.grid.GridItemDecorator;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ViewCollectionViewBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.network.S3Service;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CollectionViewHolder extends BaseViewHolder {

	private ViewCollectionViewBinding binding;
	private AdapterInterface adapterInterface;
	/**
	 * Each bind replaces this field. The request callbacks compare against it by reference, so
	 * they can tell when the holder was rebound to another row.
	 */
	private HomeViewModel model;

	private CannonInterface cannonInterface;

	public CollectionViewHolder(ViewCollectionViewBinding viewBinding, AdapterInterface adapterInterface,
							CannonInterface cannonInterface) {
		super(viewBinding.getRoot());
		binding = viewBinding;
		binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2));
		binding.recyclerView.addItemDecoration(new GridItemDecorator());

		this.adapterInterface = adapterInterface;
		this.cannonInterface = cannonInterface;
	}

	/**
	 * This static entry point forwards to the given holder instance.
	 */
	public static void onMoreLayoutClick(CollectionViewHolder holder, View view) {
		holder.openSource(view);
	}

	private void openSource(View view) {
		// This relies on bind having set model; it sends the row's data and category with the
		// GOTO_SOURCE request.
		cannonInterface.fire(ActivityCannon.buildFire("GOTO_SOURCE", model.data, model.category));
	}

	@Override
	public void bind(HomeViewModel model, int position) {
		this.model = model;

		Articles cachedArticles = model.articles;

		if(cachedArticles != null) {

			bindViews(cachedArticles);

		} else {

			getArticles(position);
		}
	}

	void bindViews(Articles cachedArticles) {
		if(cachedArticles != null) {

			binding.title.setText(Utils.getSafeText(model.data));

			// When data is empty, the title keeps the GONE state that reset gave it.
			if (!TextUtils.isEmpty(model.data)) {
				binding.title.setVisibility(View.VISIBLE);
				binding.title.setTextColor(ConfigsManager.color(model.data, binding.title.getCurrentTextColor()));
			}

			String icon = ConfigsManager.image(model.data);

			if (!TextUtils.isEmpty(icon)) {
				// A target height of 0 makes Picasso keep the aspect ratio at 100 px wide. The
				// logo only becomes visible on success, so a failed load leaves it hidden.
				Picasso.get().load(icon).resize(100, 0).into(binding.logo, new Callback() {
					@Override
					public void onSuccess() {
						binding.logo.setVisibility(View.VISIBLE);
					}

					@Override
					public void onError(Exception e) {

					}
				});
			} else {
				// Clearing the image keeps a recycled holder from showing the previous row's logo.
				binding.logo.setImageResource(0);
				binding.logo.setVisibility(View.GONE);
			}
			setAdapter(cachedArticles);
		}
	}

	void getArticles(int position) {

		// Without a model or data nothing is requested, and the loader is never shown.
		if(model != null && model.getData() != null) {

			showLoadView();
			// A holder recycled to another row before the answer lands leaves that answer alone.
			final HomeViewModel requested = model;

			S3Service service = RestClient.getInstance().s3Service();

			// Spaces and dots in data become underscores. For example, "Top News." is sent as
			// "Top_News_", and the edition is sent in upper case.
			service.collection(EnvManager.getEnv(),
					EditionManager.getEdition().toUpperCase(), model.category, model.data.replace(" ", "_").replace(".", "_"))
					.enqueue(new retrofit2.Callback<Articles>() {
						@Override
						public void onResponse(Call<Articles> call, Response<Articles> response) {
							if (model != requested) {
								return;
							}

							// The answer must contain at least one item. Otherwise the row is
							// dropped instead of showing an empty grid.
							if (response.body() != null && response.body().getItems() != null && response.body().getItems().size() > 0) {

								bindViews(response.body());

								adapterInterface.cachedArticles(model, response.body());

							} else {

								// getAdapterPosition is read when the answer arrives, so it
								// reflects the row's current position.
								adapterInterface.removeItem(getAdapterPosition());
							}

							removeLoader();
						}

						@Override
						public void onFailure(Call<Articles> call, Throwable t) {
							if (model != requested) {
								return;
							}
							removeLoader();
							adapterInterface.removeItem(getAdapterPosition());
						}
					});
		}
	}

	@Override
	protected void removeLoader() {
		binding.progress.skeleton.showOriginal();
		binding.progress.skeleton.setVisibility(View.GONE);
	}

	@Override
	public void reset() {
		binding.logo.setVisibility(View.GONE);
		binding.title.setVisibility(View.GONE);
		binding.recyclerView.setAdapter(null);
		binding.recyclerView.invalidate();
		binding.moreLayout.setVisibility(View.GONE);
		removeLoader();
	}

	void setAdapter(Articles articles) {

		if (articles.getItems() != null) {

			// The cap comes from configuration and defaults to 4. With 7 items and a cap of 4,
			// subList(0, 4) shows the first four as a view over the original list.
			int itemsCount = ConfigsManager.integer("CollectionItemsCount", 4);

			int size = articles.getItems().size();

			List<Article> shownItems = articles.getItems();

			if (size > itemsCount) {
				shownItems = shownItems.subList(0, itemsCount);
			}

			binding.recyclerView.setAdapter(new GridAdapter(shownItems, cannonInterface,
					model.data.equalsIgnoreCase(model.category)));
			binding.moreSource.setText(model.data);
			binding.moreSource.setTextColor(ConfigsManager.color(model.data, binding.moreSource.getCurrentTextColor()));
			binding.moreLayout.setVisibility(View.VISIBLE);
			// The "more" layout only becomes visible and clickable once there are items to show.
			binding.moreLayout.setOnClickListener(new ClickRouter(this, 5));
		}
	}

	@Override
	protected void showLoadView() {
		binding.progress.skeleton.setVisibility(View.VISIBLE);
		binding.progress.skeleton.showSkeleton();
	}
}
