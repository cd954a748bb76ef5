/*
 * Shows one front page block on the home screen: bind stores the HomeViewModel, moves a cached ad
 * into the ad host when ads apply, then requests the block's FrontPageResponse and fills the views
 * from it. A skeleton loader is shown before the request and hidden once an answer or failure
 * arrives. A failed request or a missing body makes the holder ask the adapter to remove its row.
 * Secondary articles go to a vertical list and trailing ones to a two-column grid, and reset
 * blanks everything so a recycled holder starts clean.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.frontpage;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.R;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.base.grid.GridAdapter;
import com.pelbemex.android.base.grid.GridItemDecorator;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ViewFrontPageBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.frontpage.model.FrontPageResponse;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FrontPageViewHolder extends BaseViewHolder {

 private HomeViewModel model;
 private AdapterInterface adapterInterface;
 private boolean sourced = false;
 private CannonInterface cannonInterface;
 private ViewFrontPageBinding binding;

 /**
  * The main image spans the width minus large start and end margins, and its height is half the
  * screen width, e.g. 1080 px wide gives 540 px tall. The list and grid get their layout managers
  * once here, so each bind only swaps adapters.
  */
 public FrontPageViewHolder(ViewFrontPageBinding binding, AdapterInterface adapterInterface, CannonInterface cannonInterface) {
  super(binding.getRoot());
  this.binding = binding;
  int imageHeight = (itemView.getContext().getResources().getDisplayMetrics().widthPixels) / 2;
  LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
  int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.margin_large);
  layoutParams.setMarginStart(margin);
  layoutParams.setMarginEnd(margin);
  this.binding.mainImage.setLayoutParams(layoutParams);
  this.binding.list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
  this.binding.grid.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2));
  this.binding.grid.addItemDecoration(new GridItemDecorator());
  this.adapterInterface = adapterInterface;
  this.cannonInterface = cannonInterface;
 }

 /**
  * Compares article ids ignoring case; updateUI uses it to drop trailing items that repeat a shown
  * secondary item.
  */
 public static boolean isSameArticle(Article a, Article b) {
  return a.getArticleId().equalsIgnoreCase(b.getArticleId());
 }

 /**
  * Reads holder.model, so it works only after bind; the listener is set in updateUI, which runs
  * after bind has stored the model.
  */
 public static void onSourceClick(FrontPageViewHolder holder, View view) {
  holder.cannonInterface.fire(ActivityCannon.buildFire("GOTO_SOURCE", holder.model.data, holder.model.category));
 }

 /**
  * Fires the article's own action, then records both the read and the article's source with
  * FBClient.
  */
 public static void onArticleClick(FrontPageViewHolder holder, Article article, View view) {
  holder.cannonInterface.fire(article.getArticleAction());

  FBClient.getInstance().articleRead(article.getArticleId(), article.getTitle());
  FBClient.getInstance().trackSourceEvent(article.getSource()); // We track the source of this article.
 }

 @Override
 public void bind(HomeViewModel model, int position) {

  this.model = model;
  // A block counts as sourced when its data equals its category ignoring case; the flag is handed
  // to both child adapters.
  this.sourced = model.data.equalsIgnoreCase(model.category);

  if (model.showsAd && ConfigsManager.getFirebaseConfig("first_frontpage_ad")) {
   AdView ad = (AdView) adapterInterface.cached("ad:0");

   if (ad == null) {
    // Without a cached ad the ad host stays hidden; the front page still loads.
    binding.adHost.setVisibility(View.GONE);
    load(position);
    return;
   }

   // We have an ad for this view holder, so we must adjust it.
   ViewGroup parent = (ViewGroup) ad.getParent();
   // A View can have only one parent, so the ad is detached from whichever holder showed it
   // before; otherwise addView throws IllegalStateException.
   if (parent != null) {
    parent.removeView(ad);
   }
   binding.adHost.addView(ad);
   binding.adHost.setVisibility(View.VISIBLE);
   ad.resume();
  } else {
   binding.adHost.setVisibility(View.GONE);
  }

  load(position);
 }

 private void load(int position) {
  // Without a model or data no request is made and the loader is not shown.
  if (model != null && model.getData() != null) {
   showLoadView();
   // A holder recycled to another row before the answer lands leaves that answer alone.
   final HomeViewModel requested = model;
   // The request path uses the environment, the upper-cased edition, the category and the data
   // with spaces and dots turned into underscores, e.g. "Top News.v2" becomes "Top_News_v2".
   RestClient.getInstance().s3Service().frontpage(
    EnvManager.getEnv(),
    EditionManager.getEdition().toUpperCase(),
    model.category,
    model.getData()
     .replace(" ", "_")
     .replace(".", "_"))
    .enqueue(new Callback<FrontPageResponse>() {
     @Override
     public void onFailure(Call<FrontPageResponse> call, Throwable t) {
      // The check is by reference, so only a bind with a different model object makes this answer
      // stale.
      if (model != requested) {
       return;
      }
      adapterInterface.removeItem(getAdapterPosition()); // We remove ourselves from the list.
      removeLoader();
     }

     @Override
     public void onResponse(Call<FrontPageResponse> call, Response<FrontPageResponse> response) {
      if (model != requested) {
       return;
      }
      if (response.body() != null) {
       updateUI(response.body());
      } else {
       adapterInterface.removeItem(getAdapterPosition()); // We remove ourselves from the list.
      }
      removeLoader();
     }
    });
  }
 }

 private void updateUI(FrontPageResponse response) {

  // The title text is always set, but the view is only made visible when the source is non-empty;
  // reset hides it again.
  binding.title.setText(Utils.getSafeText(response.getSource()));
  if (!TextUtils.isEmpty(response.getSource())) {
   binding.title.setVisibility(View.VISIBLE);
   // The color comes from config keyed by the block's data, with the current text color also
   // passed in.
   binding.title.setTextColor(ConfigsManager.color(model.data, binding.title.getCurrentTextColor()));
  }

  String image = ConfigsManager.image(model.data);
  if (!TextUtils.isEmpty(image)) { // We do have a logo.
   Picasso.get().load(image).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.logo);
  }

  Article mainArticle = response.getMainItem();
  if (mainArticle != null) {
   binding.mainTitle.setText(mainArticle.getTitle());

   if (!TextUtils.isEmpty(mainArticle.getImage())) {
    Picasso.get().load(mainArticle.getImage()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.mainImage);
   } else {
    // A recycled row drops the earlier main article's pending load and picture.
    Picasso.get().cancelRequest(binding.mainImage);
    binding.mainImage.setImageDrawable(null);
   }

   View.OnClickListener mainListener = v -> onArticleClick(this, mainArticle, v);
   binding.mainImage.setOnClickListener(mainListener);
   binding.mainTitle.setOnClickListener(mainListener);

   // The stamp is converted from seconds to milliseconds, e.g. 1,700,000,000 becomes
   // 1,700,000,000,000.
   binding.mainItemAgo.setReferenceTime(TimeUnit.SECONDS.toMillis(mainArticle.getStamp()));
   binding.interactionsView.setItem(mainArticle);
  }

  if (response.getSecondaryItems() != null && response.getSecondaryItems().size() > 0) {
   // A null or empty list leaves the list without an adapter, as reset left it.
   binding.list.setAdapter(new FrontPageSecondaryAdapter(response.getSecondaryItems(), cannonInterface, sourced));
  }

  // Trailing items are considered only when home_minimal parses as false, with "true" as its
  // default; otherwise the grid is hidden.
  if (!Boolean.parseBoolean(ConfigsManager.getFirebaseConfig("home_minimal", "true"))) {
   // Only the first three secondary items are excluded, matching the three-row cap in
   // FrontPageSecondaryAdapter, so a fourth secondary article can still appear in the grid.
   if (response.getTrailingItems() != null && response.getTrailingItems().size() > 0) {
    // We filter out any articles already in secondary items or shown as the main item.
    List<Article> excluded = response.getSecondaryItems() != null ?
     response.getSecondaryItems().stream().limit(3).collect(Collectors.toList()) :
     new ArrayList<>();

    // The main item's id is filtered out too when there is a main item.
    List<Article> trailing = response.getTrailingItems().stream()
     .filter(item -> excluded.stream().noneMatch(article -> isSameArticle(item, article)) && (mainArticle == null || !item.getArticleId().equalsIgnoreCase(mainArticle.getArticleId())))
     .collect(Collectors.toList());

    // The grid is capped by the FrontPageTrailingCount config, 4 by default, e.g. seven remaining
    // items with a max of 4 keep the first four.
    int max = ConfigsManager.integer("FrontPageTrailingCount", 4);
    if (trailing.size() > max) {
     trailing = trailing.subList(0, max);
    }

    binding.grid.setAdapter(new GridAdapter(trailing, cannonInterface, sourced));
    binding.grid.setVisibility(View.VISIBLE);
   }
  } else {
   binding.grid.setVisibility(View.GONE);
  }

  // The source footer is shown after every response with a body and opens the block's source
  // through onSourceClick.
  binding.moreSource.setText(response.getSource());
  binding.moreSource.setTextColor(ConfigsManager.color(model.data, binding.moreSource.getCurrentTextColor()));
  binding.moreLayout.setVisibility(View.VISIBLE);
  binding.moreLayout.setOnClickListener(v -> onSourceClick(this, v));
 }

 @Override
 protected void showLoadView() {
  binding.progress.skeleton.setVisibility(View.VISIBLE);
  binding.progress.skeleton.showSkeleton();
 }

 @Override
 protected void removeLoader() {
  // Restores the real content before hiding the skeleton; reset calls this too, so a recycled
  // holder starts without the skeleton.
  binding.progress.skeleton.showOriginal();
  binding.progress.skeleton.setVisibility(View.GONE);
 }

 @Override
 public void reset() {
  // Clears what updateUI filled in and drops the click listeners, which capture this holder and
  // the old article.
  binding.logo.setImageResource(0);
  binding.title.setVisibility(View.GONE);

  binding.list.setAdapter(null);
  binding.list.invalidate();
  binding.grid.setAdapter(null);
  binding.grid.invalidate();

  binding.mainTitle.setText(null);
  binding.mainImage.setImageResource(0);

  binding.moreLayout.setVisibility(View.GONE);

  binding.mainImage.setOnClickListener(null);
  binding.mainTitle.setOnClickListener(null);
  binding.moreLayout.setOnClickListener(null);

  sourced = false;

  removeLoader();
 }
}
