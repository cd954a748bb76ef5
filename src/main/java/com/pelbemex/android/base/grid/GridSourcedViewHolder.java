/*
 * Binds an Article to a grid cell that shows a source label, a title passed through
 * Utils.getSafeText, a Picasso image, a relative time and interactions. The image height is fixed
 * once at construction. A tap anywhere on the cell fires the article's action through
 * cannonInterface and then logs read and source events through FBClient.
 */
package com.pelbemex.android.base.grid;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.databinding.ItemGridSourcedBinding;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

public class GridSourcedViewHolder extends RecyclerView.ViewHolder {

    private ItemGridSourcedBinding binding;
    private CannonInterface cannonInterface;

    public GridSourcedViewHolder(final ItemGridSourcedBinding binding, final CannonInterface cannonInterface) {
        super(binding.getRoot());
        this.binding = binding;
        // Height is 30% of the screen width, truncated: 1080 px gives 324, and 1079 px gives
        // 323.7, which becomes 323.
        final int height = (int) (itemView.getContext().getResources().getDisplayMetrics().widthPixels * 0.3);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        // New RelativeLayout params replace the image's params from XML, so margins or rules set
        // there no longer apply to it.
        this.binding.image.setLayoutParams(layoutParams);

        this.cannonInterface = cannonInterface;
    }

    public static void onItemClicked(final GridSourcedViewHolder viewHolder, final Article article, final View view) {
        viewHolder.handleItemClick(article, view);
    }

    /**
     * The action is fired before the tracking calls, and the view argument is not read.
     */
    private void handleItemClick(final Article article, final View view) {
        cannonInterface.fire(article.getArticleAction());
        FBClient.getInstance().articleRead(article.getArticleId(), article.getTitle());
        FBClient.getInstance().trackSourceEvent(article.getSource());
    }

    public void bind(final Article article) {

        binding.title.setText(Utils.getSafeText(article.getTitle()));

        if (!TextUtils.isEmpty(article.getImage())) {
            Picasso.get().load(article.getImage()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.image);
        } else {
            // A recycled cell drops the earlier article's pending load and picture.
            Picasso.get().cancelRequest(binding.image);
            binding.image.setImageDrawable(null);
        }

        // The whole cell is the click target. Each bind replaces the listener, so a recycled cell
        // opens only its current article.
        itemView.setOnClickListener(v -> onItemClicked(this, article, v));
        binding.interactionsView.setItem(article);
        // The stamp is in seconds, so 60 becomes 60000 milliseconds for the time view.
        binding.ago.setReferenceTime(TimeUnit.SECONDS.toMillis(article.getStamp()));
        binding.source.setText(article.getSource());
    }
}
