/*
 * Adapts a front page block's secondary articles for a vertical list, creating one
 * ArticleViewHolder per row from the secondary item layout and handing each the shared
 * CannonInterface for click handling. The row count is fixed when the adapter is built, so later
 * changes to the list are not shown.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.frontpage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.base.article.ArticleViewHolder;
import com.pelbemex.android.databinding.ItemFrontpageSecondaryBinding;
import com.pelbemex.android.model.article.Article;

import java.util.List;

public class FrontPageSecondaryAdapter extends RecyclerView.Adapter<ArticleViewHolder> {

 private CannonInterface cannonInterface;
 private List<Article> items;
 private int count = 0;

 FrontPageSecondaryAdapter(List<Article> items, CannonInterface cannonInterface, boolean sourced) {
  this.items = items;
  this.cannonInterface = cannonInterface;

  // At most three rows are shown and a null list counts as empty, e.g. five items give 3 rows and
  // two items give 2.
  count = Math.min(3, items == null ? 0 : items.size());
 }

 @Override
 public void onBindViewHolder(ArticleViewHolder holder, int position) {
  holder.bind(items.get(position));
 }

 @Override
 @NonNull
 public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
  return new ArticleViewHolder(ItemFrontpageSecondaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), cannonInterface);
 }

 @Override
 public int getItemCount() {
  return count;
 }
}
