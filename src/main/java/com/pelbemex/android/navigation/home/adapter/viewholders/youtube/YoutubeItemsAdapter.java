/*
 * Binds video articles to cards showing a title, a relative time and a thumbnail. Tapping a card
 * opens YoutubeActivity with the video's id, its position and the whole list, then records two
 * tracking events. The list is held by reference, so addMoreItems appends to the caller's own list
 * and redraws every card.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;
import com.pelbemex.android.databinding.ItemVideoListBinding;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.Utils;
import com.pelbemex.android.youtube.YoutubeActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class YoutubeItemsAdapter extends RecyclerView.Adapter<YoutubeItemsAdapter.ViewHolder> {
    /**
     * May be null; the count is then 0 and appended pages are dropped.
     */
    private ArrayList<Article> items;

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemVideoListBinding binding;

        public ViewHolder(ItemVideoListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bind(Article item) {
            binding.title.setText(Utils.getSafeText(item.getTitle()));
            // The stamp is in seconds; for example, 90 s becomes 90,000 ms for the reference time.
            binding.ago.setReferenceTime(TimeUnit.SECONDS.toMillis(item.getStamp()));

            // When the article has no image, nothing is loaded, so the view keeps what it showed
            // before.
            if (!TextUtils.isEmpty(item.getImage())) {
                Picasso.get()
                        .load(item.getImage())
                        .placeholder(R.drawable.placeholder)
                        .fit()
                        .centerCrop()
                        .into(binding.image);
            }

            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(itemView.getContext(), YoutubeActivity.class);

                intent.putExtra("videoId", item.getArticleId());
                // Read when the card is tapped, so the position reflects the list as it is at that
                // moment, including pages appended since the bind.
                intent.putExtra("VIDEO_LIST_POSITION", getAdapterPosition());

                Bundle bundle = new Bundle();
                // The whole current list, including pages loaded so far, goes into the extras.
                bundle.putSerializable("VIDEO_LIST", items);
                intent.putExtras(bundle);

                itemView.getContext().startActivity(intent);

                // Tracking runs after the activity start has been requested.
                FBClient.getInstance().trackSourceEvent(item.getSource());
                FBClient.getInstance().articleRead(item.getArticleId(), item.getTitle());
            });
        }
    }

    public YoutubeItemsAdapter(ArrayList<Article> items) {
        super();

        this.items = items;
    }

    /**
     * Appends a page and rebinds every card. When the list is null, the page is ignored.
     */
    public void addMoreItems(List<Article> items) {
        if (this.items == null) {
            return;
        }
        
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemVideoListBinding binding = ItemVideoListBinding.inflate(inflater, parent, false);

        return new YoutubeItemsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull YoutubeItemsAdapter.ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
