/*
 * Shows the saved articles in a list that is backed directly by the list BookmarksManager keeps in
 * memory. When the view is created, init attaches an adapter and a swipe handler only if there are
 * bookmarks, and otherwise shows the empty layout. A swipe deletes through the manager and then
 * updates the rows. A row tap fires the article action, and the more button posts an
 * ArticleMoreEvent for the hosting activity, which calls refresh after it changes the list.
 */
package com.pelbemex.android.bookmarks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.R;
import com.pelbemex.android.base.KoritaItemTouchHelper;
import com.pelbemex.android.databinding.FragmentBookmarksBinding;
import com.pelbemex.android.databinding.ItemSavedBinding;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.utils.KoritaEvents.ArticleMoreEvent;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BookmarksFragment extends Fragment {

    private FragmentBookmarksBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBookmarksBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        init();
    }

    private void init(){
        List<Article> favorites = BookmarksManager.getInstance().getItems();
        if(favorites != null && favorites.size() > 0) {
            // The adapter gets the manager's own list object, not a copy, so saves and deletions
            // made through the manager show up once the adapter is notified.
            binding.recyclerView.setAdapter(new FavoritesAdapter(favorites));

            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                    new KoritaItemTouchHelper(getContext(), new KoritaItemTouchHelper.ItemTouchHelperInterface() {
                        @Override
                        public void onItemMove(int oldPosition, int newPosition) { }

                        @Override
                        public void onSwiped(int position) {
                            ((FavoritesAdapter)binding.recyclerView.getAdapter()).removeItem(position);
                        }
                    }, false, true));
            itemTouchHelper.attachToRecyclerView(binding.recyclerView);

            binding.emptyLayout.setVisibility(View.GONE);
        }
        else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the manager's list again after the screen's more sheet changed it. */
    void refresh() {
        // A full notify is used because the change may be an add at the front or a removal
        // anywhere in the shared list.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.emptyLayout.setVisibility(BookmarksManager.getInstance().getItems().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /* ============ Adapter ============*/

    public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {

        private final List<Article> items;

        public FavoritesAdapter(List<Article> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public FavoritesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FavoritesAdapter.ViewHolder(ItemSavedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FavoritesAdapter.ViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /* ============ ViewHolder ============*/

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemSavedBinding binding;

            ViewHolder(ItemSavedBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(Article item) {
                binding.setItem(item);
                binding.getRoot().setOnClickListener(view -> ActivityCannon.INSTANCE.fire(item.getArticleAction(), getActivity()));

                // The event reaches BookmarksActivity.openItemMore only while that activity is
                // started and registered on the bus.
                binding.more.setOnClickListener(view -> EventBus.getDefault().post(new ArticleMoreEvent(item)));

                // With no image URL, the image is hidden, as a recycled row may still show another's.
                if(!TextUtils.isEmpty(item.getImage())){
                    Picasso.get().load(item.getImage()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.image);
                    binding.image.setVisibility(View.VISIBLE);
                }
                else {
                    binding.image.setVisibility(View.GONE);
                }

                binding.source.setText(item.getSource());

                // The stamp is in seconds and the view takes milliseconds, so a stamp of 90
                // becomes 90000.
                binding.ago.setReferenceTime(TimeUnit.SECONDS.toMillis(item.getStamp()));
                // Visibility follows the timestamp text, not the numeric stamp, so a row with a
                // stamp but an empty timestamp hides the time.
                binding.ago.setVisibility(TextUtils.isEmpty(item.getTimestamp()) ? View.GONE : View.VISIBLE);
            }
        }

        public void removeItem(int position) {
            Article toDelete = items.get(position);
            // The list may be the manager's own list, so let the manager delete (and persist) first
            BookmarksManager.getInstance().deleteItem(toDelete);
            // Removal here is by object. When this list is the manager's own list, the manager has
            // already removed the item, and this call finds nothing to remove.
            items.remove(toDelete);
            notifyItemRemoved(position);

            // This binding is the fragment's, not the row's, because the adapter sits outside
            // ViewHolder.
            if(items.size() == 0) { binding.emptyLayout.setVisibility(View.VISIBLE); }
        }
    }
}
