/*
 * Binds an Article to a plain grid cell: a title passed through Utils.getSafeText, a Picasso
 * image, a relative time and interactions, with no source label. The image height is set once in
 * the constructor from the screen width. A tap anywhere on the cell fires the article's action
 * through cannonInterface and then logs read and source events through FBClient.
 */
package com.pelbemex.android.base.grid;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.databinding.ItemGridBinding;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

public class GridViewHolder extends RecyclerView.ViewHolder {

    private ItemGridBinding binding;
    private CannonInterface cannonInterface;

    public GridViewHolder(final ItemGridBinding binding, final CannonInterface cannonInterface) {
        super(binding.getRoot());
        this.binding = binding;
        // Height is screen width times 0.3, cast to int: 720 px gives 216, and 1440 px gives 432.
        final int height = (int) (itemView.getContext().getResources().getDisplayMetrics().widthPixels * 0.3);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,height);
        // The replacement params drop any width, height, margins or rules the layout XML gave the
        // image.
        this.binding.image.setLayoutParams(layoutParams);

        this.cannonInterface = cannonInterface;
    }

    public static void onItemClicked(final GridViewHolder viewHolder, final Article article, final View view) {
        viewHolder.handleItemClick(article, view);
    }

    /**
     * The action runs first, then the read and source tracking, and the clicked view is unused.
     */
    private void handleItemClick(final Article article, final View view) {
        cannonInterface.fire(article.getArticleAction());
        FBClient.getInstance().articleRead(article.getArticleId(), article.getTitle());
        FBClient.getInstance().trackSourceEvent(article.getSource());
    }

    public void bind(final Article article) {

        // Unlike ArticleViewHolder, the title goes through Utils.getSafeText before display.
        binding.title.setText(Utils.getSafeText(article.getTitle()));

        if (!TextUtils.isEmpty(article.getImage())) {
            Picasso.get().load(article.getImage()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.image);
        } else {
            // A recycled cell drops the earlier article's pending load and picture.
            Picasso.get().cancelRequest(binding.image);
            binding.image.setImageDrawable(null);
        }

        // The listener is replaced on each bind and captures this article, so a recycled cell does
        // not open a stale one.
        itemView.setOnClickListener(v -> onItemClicked(this, article, v));
        // Seconds are converted to milliseconds; for example, 120 becomes 120000.
        binding.ago.setReferenceTime(TimeUnit.SECONDS.toMillis(article.getStamp()));
        binding.interactionsView.setItem(article);
    }
}
