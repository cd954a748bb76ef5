/*
 * Renders a "most read" card from a remote collection. Each bind stores the home model and asks
 * the S3 collection service for the collection named by the model's data, using the current
 * environment and the upper-cased edition. A reply with more than three articles is drawn as a
 * titled card listing at most six ranked items through the inner MostReadAdapter. A shorter or
 * empty reply removes this row from the home adapter. The loader is cleared after any reply or
 * failure, and onSourceClick reads the stored model, so it depends on bind having run first.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.mostread;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.ClickRouter;
import com.pelbemex.android.R;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.base.article.MostReadItemViewHolder;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ItemMostPopularBinding;
import com.pelbemex.android.databinding.ViewCollectionViewBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.network.RestClient;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MostReadViewHolder extends BaseViewHolder {

    private ViewCollectionViewBinding binding;
    /**
     * Set in bind and null until then; getArticles makes no request while it is null.
     */
    private HomeViewModel model;
    private AdapterInterface adapterInterface;
    private CannonInterface cannonInterface;

    public MostReadViewHolder(ViewCollectionViewBinding binding, AdapterInterface adapterInterface, CannonInterface cannonInterface) {
        super(binding.getRoot());
        this.binding = binding;
        // LinearLayoutManager defaults to vertical, so the ranked articles stack one per line.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.binding.getRoot().getContext());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.adapterInterface = adapterInterface;
        this.cannonInterface = cannonInterface;
    }

    /**
     * Fires a GOTO_SOURCE action with the model's data and category; the model must already have
     * been set by bind.
     */
    public static void onSourceClick(MostReadViewHolder holder, View view) {
        holder.cannonInterface.fire(ActivityCannon.buildFire("GOTO_SOURCE", holder.model.data, holder.model.category));
    }

    private void getArticles(final int position) {
        // Without a model or data no request is made and the loader is not shown, so the card
        // keeps its previous state.
        if(this.model != null && this.model.getData() != null) {
            showLoadView();
            // The model's data is passed as both of the last two arguments of the collection call.
            RestClient.getInstance().s3Service().collection(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), this.model.getData(), this.model.getData())
                    .enqueue(new Callback<Articles>() {
                        @Override
                        public void onResponse(@NonNull Call<Articles> call, Response<Articles> response) {
                            // The card needs at least four articles: a reply of 3 removes the row,
                            // while a reply of 4 is drawn.
                            if(response.body() != null && response.body().getItems() != null && response.body().getItems().size() > 3) {
                                updateUI(response.body().getItems());
                            } else {
                                // The row's position is read when the reply arrives, not taken
                                // from the position passed to bind.
                                adapterInterface.removeItem(getAdapterPosition());
                            }
                            removeLoader();

                        }

                        @Override
                        public void onFailure(Call<Articles> call, Throwable t) {
                            // A failed request keeps the row and only hides the loader.
                            removeLoader();
                        }
                    });
        }
    }

    private void updateUI(List<Article> items) {
        if(items != null) {
            // The fire icon and primary-colour shadow and border are set first; a configured image
            // for this data replaces the icon when it is non-empty.
            binding.logo.setImageResource(R.drawable.ic_fire_24);
            binding.logo.setShadowColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorPrimary));
            binding.logo.setBorderColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorPrimary));
            binding.title.setText(ConfigsManager.string("mostread"));
            if(!TextUtils.isEmpty(ConfigsManager.image(model.data))) {
                Picasso.get().load(ConfigsManager.image(model.data)).fit().into(binding.logo);
                binding.logo.setVisibility(View.VISIBLE);
            }

            List<Article> itemsReduced = items;
            // Caps the list at six: 10 articles give subList(0, 6), while 5 or 6 are used whole;
            // the sublist is a view on the reply's list.
            if(items.size() > 5) {
                itemsReduced = items.subList(0, 6);
            }
            MostReadAdapter mostReadAdapter = new MostReadAdapter(itemsReduced, cannonInterface);
            binding.recyclerView.setAdapter(mostReadAdapter);

            binding.moreSource.setText(ConfigsManager.string("mostread"));
            binding.moreLayout.setVisibility(View.VISIBLE);
            // The more-layout routes its clicks with this holder and code 9, and is shown only
            // once articles have been drawn.
            binding.moreLayout.setOnClickListener(new ClickRouter(this, 9));
        }
    }

    @Override
    public void bind(HomeViewModel model, int position) {
        this.model = model;
        getArticles(position);
    }

    @Override
    public void reset() {
        binding.recyclerView.invalidate();
    }

    /**
     * Lists the reduced articles, each bound with a one-based rank label and the cannon interface
     * for its clicks.
     */
    public class MostReadAdapter extends RecyclerView.Adapter<MostReadItemViewHolder> {


        private List<Article> items;
        private CannonInterface cannonInterface;

        @Override
        public void onBindViewHolder(@NonNull MostReadItemViewHolder holder, int position) {
            // The rank text is position + 1, so the first article shows "1" and the sixth "6".
            holder.bind(items.get(position), String.valueOf(position + 1));
        }

        @NonNull
        @Override
        public MostReadItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            return new MostReadItemViewHolder(ItemMostPopularBinding.inflate(inflater, parent, false), cannonInterface);
        }


        MostReadAdapter(List<Article> items, CannonInterface cannonInterface) {
            this.items = items;
            this.cannonInterface = cannonInterface;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }

    }

}
