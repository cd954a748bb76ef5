/*
 * Shows a "most commented" row as a two-column grid with at most six cells. bind reuses the
 * comment articles already on the model. Otherwise it requests the commented articles for the
 * current edition. An answer with more than three items fills the grid through updateUI; a
 * smaller, empty or failed answer asks the home adapter to remove the row. The fetched list goes
 * only to updateUI. Each cell gets a ClickRouter built from its article, and the static
 * onItemClick posts a CommentEvent and logs tracking events.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.commented;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.ClickRouter;
import com.pelbemex.android.R;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.base.grid.GridItemDecorator;
import com.pelbemex.android.comment.model.CommentArticle;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ItemGridSourcedBinding;
import com.pelbemex.android.databinding.ViewCollectionViewBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.KoritaEvents;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentedCollectionViewHolder extends BaseViewHolder {

	private ViewCollectionViewBinding binding;
	private AdapterInterface adapterInterface;
	private HomeViewModel model;

	public CommentedCollectionViewHolder(ViewCollectionViewBinding viewBinding, AdapterInterface adapterInterface,
										 CannonInterface cannonInterface) {
		super(viewBinding.getRoot());
		binding = viewBinding;
		binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2));
		binding.recyclerView.addItemDecoration(new GridItemDecorator());

		this.adapterInterface = adapterInterface;
	}

	private void load(int position) {

		// With no model bound, nothing is requested and the row keeps its current views.
		if(model != null) {

			RestClient.getInstance().getService().getCommentedArticles(EditionManager.getEdition()).enqueue(new Callback<List<CommentArticle>>() {
				@Override
				public void onResponse(Call<List<CommentArticle>> call, Response<List<CommentArticle>> response) {

					// At least four items are needed. For example, an answer of three articles
					// removes the row instead of drawing a sparse grid.
					if(response != null && response.body() != null && response.body().size() > 3) {

						updateUI(response.body());

					} else {

						// getAdapterPosition is read at answer time, so it reflects the row's
						// current position.
						adapterInterface.removeItem(getAdapterPosition());
					}
				}

				@Override
				public void onFailure(Call<List<CommentArticle>> call, Throwable t) {

					adapterInterface.removeItem(getAdapterPosition());
				}
			});
		}
	}

	private void updateUI(List<CommentArticle> items) {

		if(items != null) {

			// The title text comes from the "MostCommentedTitle" configuration key, and the
			// launcher icon is used as the logo.
			binding.title.setText(ConfigsManager.string("MostCommentedTitle"));
			binding.title.setVisibility(View.VISIBLE);
			binding.logo.setImageResource(R.mipmap.ic_launcher);
			binding.logo.setVisibility(View.VISIBLE);
			binding.recyclerView.setAdapter(new CommentedCollectionAdapter(items));
		}
	}

	@Override
	public void bind(HomeViewModel model, int position) {
		this.model = model;

		// A list already on the model is drawn directly, with no request.
		if(this.model.getCommentArticles() != null) {

			updateUI(this.model.getCommentArticles());

		} else {

			load(position);
		}
	}

	@Override
	public void reset() {
		// Only the grid is invalidated; the adapter, title and logo stay until the next updateUI
		// replaces them.
		binding.recyclerView.invalidate();
	}

	public class CommentedCollectionAdapter extends
			RecyclerView.Adapter<CommentedCollectionAdapter.CommentsGridViewHolder> {

		private List<CommentArticle> items;

		@Override
		public CommentsGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new CommentsGridViewHolder(ItemGridSourcedBinding.inflate(LayoutInflater.from(parent.getContext()),
					parent, false));
		}

		@Override
		public void onBindViewHolder(CommentsGridViewHolder holder, final int position) {
			holder.bind(items.get(position));
		}

		CommentedCollectionAdapter(List<CommentArticle> items) {
			this.items = items;

		}

		@Override
		public int getItemCount() {
			// A null list gives no cells. Larger lists are cut off, so 10 articles show 6 cells
			// and 4 show 4.
			return items == null ? 0 : Math.min(items.size(), 6);
		}

		public class CommentsGridViewHolder extends RecyclerView.ViewHolder {

			private ItemGridSourcedBinding binding;

			CommentsGridViewHolder(ItemGridSourcedBinding itemBinding) {
				super(itemBinding.getRoot());
				binding = itemBinding;
				// The image height is 30 percent of the screen width. For example, a 1080 px wide
				// screen gives 324 px. It is set once per cell so the grid rows line up.
				int imageHeight = (int) (itemView.getContext().getResources().getDisplayMetrics().widthPixels * 0.3);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
				binding.image.setLayoutParams(params);
			}

			public void bind(final CommentArticle commentArticle) {

				binding.title.setText(commentArticle.getTitle());

				if(!TextUtils.isEmpty(commentArticle.getImageurl())) {

					// fit and centerCrop fill the fixed-height image; the placeholder shows until
					// the picture arrives.
					Picasso.get().load(commentArticle.getImageurl()).placeholder(R.drawable.placeholder).fit()
							.centerCrop().into(binding.image);
				} else {
					// A recycled cell drops the earlier article's pending load and picture.
					Picasso.get().cancelRequest(binding.image);
					binding.image.setImageDrawable(null);
				}

				binding.source.setText(commentArticle.getSource());

				itemView.setOnClickListener(new ClickRouter(commentArticle, 6));
				// The stamp is in seconds and is converted to milliseconds. For example, 90
				// becomes 90000.
				binding.ago.setReferenceTime(TimeUnit.SECONDS.toMillis(commentArticle.getStamp()));
				// The interactions view takes an Article built from the comment article, not the
				// comment article itself.
				binding.interactionsView.setItem(new Article(commentArticle));
			}

			public static void onItemClick(CommentArticle article, View view) {
				trackArticleRead(article, view);
			}

			/**
			 * The comment article is converted once, and that Article feeds the CommentEvent
			 * posted on the default bus, the read event with id and title, and the source event.
			 */
			private static void trackArticleRead(CommentArticle item, View view) {
				Article article = new Article(item);

				EventBus.getDefault().post(new KoritaEvents.CommentEvent(article));
				FBClient.getInstance().articleRead(article.getArticleId(), article.getTitle());
				FBClient.getInstance().trackSourceEvent(article.getSource());
			}
		}
	}
}
