/*
 * Runs the search screen: typing starts a debounced predictive search, and a keyboard action runs
 * an explicit one that also logs analytics, records history and can show a no-results message.
 * Results go into one list that the nested adapter reads directly, and scrolling near the end
 * fetches further pages through a cursor taken from the previous response. One call field holds
 * the latest request, and each new search, page load or edit cancels the one before. EventBus
 * subscriptions, active only between onStart and onStop, open bottom sheets or the comments screen
 * for an article.
 */
package com.pelbemex.android.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.R;
import com.pelbemex.android.base.ArticleActivityInterface;
import com.pelbemex.android.base.EndlessRecyclerOnScrollListener;
import com.pelbemex.android.base.ItemMoreBottomSheet;
import com.pelbemex.android.bookmarks.BookmarksManager;
import com.pelbemex.android.branchdeeplink.Share;
import com.pelbemex.android.comment.CommentActivity;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.customviews.ArticleInfoBottomSheet;
import com.pelbemex.android.databinding.ActivitySearchBinding;
import com.pelbemex.android.databinding.ItemSearchResultBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.model.SearchResponse;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.KoritaEvents;
import com.squareup.picasso.Picasso;

import app.search.ui.SearchClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity implements ArticleActivityInterface {
    private ActivitySearchBinding binding;
    /**
     * The adapter has no list of its own and reads this one. performSearch replaces its contents,
     * addNextPage appends to it, and the reset paths empty it, each followed by a notify call.
     */
    private ArrayList<Article> items = new ArrayList<>();
    /**
     * Holds the most recent request, search or page. Callbacks compare their own call with it to
     * tell whether a newer request has replaced them.
     */
    private Call<SearchResponse> call;
    /**
     * Created on the main thread, so queued debounced searches run there.
     * removeCallbacksAndMessages(null) drops every pending one.
     */
    private Handler handler = new Handler();
    /**
     * Paging cursor from the last response. When it is null or empty, loadNextPage makes no
     * request.
     */
    private String lastItemId = null;
    private ArrayList<String> historyItems = new ArrayList<>();
    /**
     * Exposed through isLoading, which is handed to the endless scroll listener.
     */
    private boolean loading = false;

    /**
     * Fetches the page after lastItemId for the current text. It returns without a request when
     * the text is empty or there is no cursor.
     */
    void loadNextPage() {
        String term = binding.editText.getText().toString();

        if (TextUtils.isEmpty(term) || TextUtils.isEmpty(lastItemId)) {
            return;
        }

        loading = true;
        // The cursor is copied before the field is cleared at the end of this method.
        String lastId = lastItemId;
        binding.progress.setVisibility(View.VISIBLE);

        // Cancelling here drops a pending search or page, so only one request is tracked in call.
        if (call != null) {
            call.cancel();
        }

        // Passing the cursor asks for the next page, where performSearch passes null for the
        // first.
        call = RestClient.getInstance().lambdaService().search(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), term, lastId);
        call.enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // An empty or missing body stores no cursor, so lastItemId stays null from the end
                // of this method and paging stops.
                if (response != null && response.body() != null && response.body().getItems() != null && response.body().getItems().size() > 0) {
                    ((SearchAdapter)binding.recyclerView.getAdapter()).addNextPage(response.body().getItems());
                    lastItemId = response.body().getLastItemId();
                }

                loading = false;
                binding.progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                // A page replaced by a newer request leaves progress and loading to that request.
                if (call != SearchActivity.this.call) {
                    return;
                }

                lastItemId = null;
                loading = false;
                binding.progress.setVisibility(View.GONE);
            }
        });

        // Clearing the cursor right after enqueueing makes any further loadNextPage call return
        // early until onResponse stores the next cursor, so the same page is not requested twice.
        lastItemId = null;
    }

    @Override
    public void onBackPressed() {
        if (!items.isEmpty()) {
            binding.editText.getText().clear();
            items.clear();

            binding.clear.setVisibility(View.INVISIBLE);

            // Drops a pending debounced search so it cannot refill the list after the reset.
            handler.removeCallbacksAndMessages(null);

            binding.recyclerView.getAdapter().notifyDataSetChanged();
            binding.noResultsText.setVisibility(View.GONE);
            binding.searchCategoriesChipGroup.setVisibility(View.VISIBLE);
            setHistoryChips();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before the chip setup and listeners below, since each of them
        // uses it.
        super.onCreate(savedInstanceState);

        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setHistoryChips();
        setCategoryChips();

        binding.searchHistoryChipDeleteTitle.setOnClickListener(new SearchClickListener(this, 0));

        binding.editText.setHint(ConfigsManager.string("SearchHint"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before any listener that calls getAdapter can fire.
        binding.recyclerView.setAdapter(new SearchAdapter());

        binding.clear.setOnClickListener(new SearchClickListener(this, 1));
        binding.back.setOnClickListener(new SearchClickListener(this, 2));

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each edit cancels the running request, so results for an older term cannot
                // arrive after the text changed.
                if (call != null) {
                    call.cancel();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the results and brings back the category chips without sending
                // a request.
                if (s == null || TextUtils.isEmpty(s)) {
                    items.clear();
                    binding.clear.setVisibility(View.INVISIBLE);

                    handler.removeCallbacksAndMessages(null);

                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    binding.noResultsText.setVisibility(View.GONE);
                    binding.searchCategoriesChipGroup.setVisibility(View.VISIBLE);
                    return;
                }

                binding.clear.setVisibility(View.VISIBLE);
                // Each edit restarts the 500 ms wait. Typing "abc" quickly posts three runnables,
                // the first two are removed, and only performSearch("abc", true) runs, 500 ms
                // after the last key.
                handler.removeCallbacksAndMessages(null);

                // The term is captured now, so the delayed search uses the text as it was at this
                // edit.
                String term = s.toString();
                handler.postDelayed(() -> performSearch(term, true), 500);
            }
        });

        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false leaves the keyboard action unconsumed, so default handling still
            // runs.
            // The debounced search still waiting is dropped, so it cannot cancel this one.
            handler.removeCallbacksAndMessages(null);
            performSearch(binding.editText.getText().toString(), false);
            return false;
        });

        // The page number is ignored, because paging follows the lastItemId cursor.
        binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager(), this::isLoading) {
            @Override
            public void onLoadMore(final int page) {
                loadNextPage();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscriber methods below get events only between this registration and the unregister in
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void openArticleInfo(KoritaEvents.ArticleInfoEvent event) {
        ArticleInfoBottomSheet.newInstance(event.getItem()).show(getSupportFragmentManager(), "bottom_sheet_info_fragment");
    }

    @Subscribe
    public void openComments(KoritaEvents.CommentEvent event) {
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("article", event.getItem());
        startActivity(intent);
    }

    @Subscribe
    public void openItemMore(KoritaEvents.ArticleMoreEvent event) {
        ItemMoreBottomSheet.newInstance(event.getItem()).show(getSupportFragmentManager(), "bottom_sheet_more_fragment");
    }

    /**
     * Requests the first page for term. predictive is true for debounced typing and false for an
     * explicit submit; only the explicit one logs analytics, records history and shows a
     * no-results message.
     */
    void performSearch(final String term, boolean predictive) {
        if (!predictive) {
            FBClient.getInstance().trackAction("search_performed");
        }

        if (call != null) {
            call.cancel();
        }

        binding.progress.setVisibility(View.VISIBLE);
        // A null cursor asks for the first page.
        call = RestClient.getInstance().lambdaService().search(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), term, null);
        call.enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // Once the activity is finishing, the response is ignored and no views are
                // touched.
                if (isFinishing()) {
                    return;
                }

                if (response != null && response.body() != null && response.body().getItems() != null && response.body().getItems().size() > 0) {
                    // First-page results replace the list rather than append to it.
                    items.clear();
                    items.addAll(response.body().getItems());

                    if (!predictive) {
                        // History is written only here, so a term that found nothing is never
                        // stored.
                        SearchHistoryManager.getInstance().addItem(term);
                    }

                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    binding.noResultsText.setVisibility(View.GONE);
                    binding.searchCategoriesChipGroup.setVisibility(View.GONE);
                    binding.historyLayout.setVisibility(View.GONE);
                    // Stored for loadNextPage to request the following page.
                    lastItemId = response.body().getLastItemId();
                }
                else if (!predictive) {
                    showNoResults(term);
                }

                binding.progress.setVisibility(View.GONE);
                loading = false;
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                if (isFinishing()) {
                    return;
                }

                // A call replaced by a newer request leaves progress and loading to that request,
                // and a cancelled call shows no no-results message.
                if (call != SearchActivity.this.call) {
                    return;
                }

                // A cancelled explicit search shows no message, because only a failed request
                // means nothing was found.
                if (!predictive && !call.isCanceled()) {
                    showNoResults(term);
                }

                binding.progress.setVisibility(View.GONE);
                loading = false;
            }
        });

        // Retrofit on Android delivers callbacks on the main thread, so these values are set
        // before either callback can reset them.
        binding.progress.setVisibility(View.VISIBLE);
        loading = true;
    }

    @Override
    public void saveItem(Article item) {
        if (BookmarksManager.getInstance().contains(item)) {
            BookmarksManager.getInstance().deleteItem(item);
        }
        else {
            BookmarksManager.getInstance().saveItem(item);
        }
    }

    /**
     * Adds one chip per configured category, each routed to categoryChipClicked. The group is not
     * emptied first, and onCreate calls this once.
     */
    public void setCategoryChips() {
        if (ConfigsManager.getInstance().getCategories() == null) {
            return;
        }

        for (String item : ConfigsManager.getInstance().getCategories()) {
            Chip chip = new Chip(this);
            chip.setText(ConfigsManager.string(item, item));
            chip.setOnClickListener(new ActionClickListener(this, item, 1));
            binding.searchCategoriesChipGroup.addView(chip);
        }
    }

    public void setHistoryChips() {
        // Removing the old chips first keeps repeated calls from duplicating entries.
        binding.searchHistoryChipGroup.removeAllViews();

        for (String item : SearchHistoryManager.getInstance().getItems()) {
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setOnClickListener(new ActionClickListener(this, item, 0));
            binding.searchHistoryChipGroup.addView(chip);
        }

        // The whole history section is hidden when the list is empty and shown otherwise.
        if (SearchHistoryManager.getInstance().getItems().size() > 0) {
            binding.historyLayout.setVisibility(View.VISIBLE);
        }
        else {
            binding.historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the stored history; setHistoryChips then hides the whole history section, titles
     * included, until a later search fills it again.
     */
    public void clearHistoryClicked(View v) {
        SearchHistoryManager.getInstance().clearItems();

        setHistoryChips();
    }

    /**
     * Empties results and text and rebuilds the history chips. Clearing the text also triggers the
     * text watcher's empty branch.
     */
    public void clearSearchClicked(View v) {
        items.clear();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        setHistoryChips();

        binding.editText.getText().clear();
        binding.clear.setVisibility(View.INVISIBLE);
    }

    public void backClicked(View v) {
        onBackPressed();
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Builds a GOTO_SOURCE action with the category name as both arguments and fires it with this
     * activity.
     */
    void categoryChipClicked(String item, View v) {
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_SOURCE", item, item), this);
    }

    /**
     * Setting the text triggers the text watcher, so a predictive search for the term runs after
     * the 500 ms wait. Being predictive, it does not record history again.
     */
    void historyChipClicked(String item, View v) {
        binding.editText.setText(item);
    }

    @Override
    public void shareItem(Article item) {
        if (!TextUtils.isEmpty(item.getArticleAction())) {
            String[] args = item.getArticleAction().split("::");

            if (args.length > 2) {
                Share.shareDeepLink(this, args[2]);
            }
        }
    }

    /**
     * Replaces the {TERM} placeholder in the configured label. If the label were "No results for
     * {TERM}" and the term "rain", it would read "No results for rain".
     */
    private void showNoResults(String term) {
        binding.noResultsText.setVisibility(View.VISIBLE);
        binding.searchCategoriesChipGroup.setVisibility(View.VISIBLE);
        binding.noResultsText.setText(ConfigsManager.string("NoArticleFoundLabel").replace("{TERM}", term));
    }

    /**
     * An inner class, so it reads the activity's items list; every change to that list must be
     * followed by a notify call.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        void addNextPage(List<Article> list) {
            if (list != null) {
                // notifyDataSetChanged redraws every row, not only the appended ones.
                items.addAll(list);
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns only ItemViewHolder.
            ItemViewHolder viewHolder = (ItemViewHolder)holder;
            viewHolder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * This field hides the activity's binding, which is why the search text is read
             * through SearchActivity.this.binding.
             */
            private ItemSearchResultBinding binding;

            ItemViewHolder(ItemSearchResultBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(Article item) {
                // A new listener on each bind keeps a recycled row opening its current article.
                binding.getRoot().setOnClickListener(new ActionClickListener(this, item, 2));

                String title = item.getTitle();
                String term = SearchActivity.this.binding.editText.getText().toString();

                // Wraps every exact, case-sensitive match of the term in bold tags before the HTML
                // is parsed. Title "Rain in Spain" with term "ain" becomes "R<b>ain</b> in
                // Sp<b>ain</b>", while term "rain" would match nothing.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(term)) {
                    String matchedTerm = "<b>" + term + "</b>";
                    title = title.replace(term, matchedTerm);
                }

                binding.source.setText(item.getSource());
                binding.title.setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY));

                if (!TextUtils.isEmpty(item.getImage())) {
                    Picasso.get().load(item.getImage()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.image);
                    binding.image.setVisibility(View.VISIBLE);
                }
                else {
                    // recycled holders may still show a previous article's image
                    binding.image.setVisibility(View.GONE);
                }

                // The stamp is in seconds and is converted to milliseconds, so 60 becomes 60000.
                binding.ago.setReferenceTime(TimeUnit.SECONDS.toMillis(item.getStamp()));
                binding.interactionsView.setItem(item);
            }

            void openArticle(Article item, View v) {
                // Hands the article's action string to ActivityCannon with the activity as
                // context.
                ActivityCannon.INSTANCE.fire(item.getArticleAction(), SearchActivity.this);
            }
        }
    }
}
