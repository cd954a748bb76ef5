/*
 * Fills a secondary front-page row from an Article: title, Picasso image, source, interactions,
 * and a relative time built from the article's stamp. A tap on the title or the image fires the
 * article's action through cannonInterface. It then logs a read event and a source event through
 * FBClient.
 */
package com.pelbemex.android.base.article;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.databinding.ItemFrontpageSecondaryBinding;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.tracking.FBClient;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

public class ArticleViewHolder extends RecyclerView.ViewHolder {

    private ItemFrontpageSecondaryBinding binding;
    private CannonInterface cannonInterface;

    public ArticleViewHolder(final ItemFrontpageSecondaryBinding binding, final CannonInterface cannonInterface) {
        super(binding.getRoot());
        this.binding = binding;
        this.cannonInterface = cannonInterface;
    }

    public static void onItemClicked(final ArticleViewHolder viewHolder, final Article article, final View view) {
        viewHolder.handleItemClick(article, view);
    }

    /**
     * The article action is fired first, then the two tracking calls.
     */
    private void handleItemClick(final Article article, final View view) {
        cannonInterface.fire(article.getArticleAction());
        FBClient.getInstance().articleRead(article.getArticleId(), article.getTitle());
        FBClient.getInstance().trackSourceEvent(article.getSource());
    }

    public void bind(final Article article) {
        binding.title.setText(article.getTitle());

        if (!TextUtils.isEmpty(article.getImage())) {
            // The placeholder shows while loading. fit() waits until the image view has been
            // measured before it sizes the bitmap.
            Picasso.get().load(article.getImage()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.image);
        } else {
            // A recycled cell drops the earlier article's pending load and picture.
            Picasso.get().cancelRequest(binding.image);
            binding.image.setImageDrawable(null);
        }

        // The listener captures this bind's article, and each bind replaces it, so a recycled row
        // never opens the earlier article. Taps elsewhere in the row do nothing.
        View.OnClickListener onClickListener = v -> onItemClicked(this, article, v);

        binding.title.setOnClickListener(onClickListener);
        binding.image.setOnClickListener(onClickListener);

        // The stamp is in seconds and the view takes milliseconds; for example, 90 becomes 90000.
        binding.ago.setReferenceTime(TimeUnit.SECONDS.toMillis(article.getStamp()));
        binding.interactionsView.setItem(article);
        binding.source.setText(article.getSource());
    }
}
