/*
 * Shows one group's rows in a RecyclerView, drawing HEADER rows as day titles and the other rows
 * as tall picture cards. The constructor takes the manager's own stored list for the group, not a
 * copy, so rows the manager adds or clears appear once notifyDataSetChanged is called.
 * getItemViewType picks 0 for headers and 1 for articles, and onCreateViewHolder and
 * onBindViewHolder follow that choice.
 */
package com.pelbemex.android.papers.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.R;
import com.pelbemex.android.databinding.FrontPageItemBinding;
import com.pelbemex.android.databinding.FrontPagesHeaderItemBinding;
import com.pelbemex.android.model.frontpages.Paper;
import com.pelbemex.android.papers.FrontPagesManager;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FrontPagesFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Paper> articles;
    private Context context;

    public FrontPagesFragmentAdapter(Context context, String groupType) {
        this.context = context;
        articles = FrontPagesManager.getInstance().getGroup(groupType);
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 only for rows whose category is exactly HEADER. Null categories and
        // out-of-range positions fall through to the article type 1.
        if(position < articles.size() && articles.get(position).getCategory() != null && "HEADER".equals(articles.get(position).getCategory()))
            return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Paper article = articles.get(position);
        if (holder instanceof ItemViewHolder)
            ((ItemViewHolder) holder).bind(article);
        else if (holder instanceof HeaderViewHolder)
            ((HeaderViewHolder) holder).bind(article);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new HeaderViewHolder(FrontPagesHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new ItemViewHolder(FrontPageItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        FrontPageItemBinding binding;
        ItemViewHolder(FrontPageItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            DisplayMetrics metrics = KoritaApplication.getContext().getResources().getDisplayMetrics();
            // Each card spans the full screen width and is 1.3 times as tall, so a width of 1080
            // px gives a height of 1404 px.
            binding.itemView.setLayoutParams(new LinearLayout.LayoutParams(metrics.widthPixels, (int) (1.3*metrics.widthPixels)));
        }

        void bind(final Paper article) {
            // A tap hands the article's action to ActivityCannon with the context cast to
            // Activity, so the adapter must be built with an Activity context.
            binding.getRoot().setOnClickListener(view -> ActivityCannon.INSTANCE.fire(article.getArticleAction(), (Activity) context));
            // Picasso shows the placeholder while the picture loads, then scales the picture to
            // fill the view with centre cropping.
            if(!TextUtils.isEmpty(article.getImage()))
                Picasso.get().load(article.getImage()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.image);
            else {
                // A recycled cell drops the earlier paper's pending load and picture.
                Picasso.get().cancelRequest(binding.image);
                binding.image.setImageDrawable(null);
            }
            binding.title.setText(Utils.getSafeText(article.getTitle()));
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        FrontPagesHeaderItemBinding binding;
        HeaderViewHolder(FrontPagesHeaderItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * A header row's title holds the day label that addDateHeaders stored in it.
         */
        void bind(Paper paper) {
            binding.title.setText(Utils.getSafeText(paper.getTitle()));
        }
    }
}
