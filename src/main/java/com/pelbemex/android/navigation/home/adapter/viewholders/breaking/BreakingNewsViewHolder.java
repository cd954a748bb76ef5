/*
 * Runs the breaking-news row of the home list: each bind fetches the breaking collection over
 * Retrofit while a skeleton loader shows. On success it stores the result on the row model and
 * displays up to five articles in a horizontal list that scrolls itself on a Timer. An empty or
 * failed response removes the row through AdapterInterface instead. The scroll listener pauses
 * auto-scrolling while the user drags and restarts it once scrolling comes to rest, and reset
 * stops the timer when the holder is recycled.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.breaking;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.base.grid.GridItemDecorator;
import com.pelbemex.android.databinding.ItemBreakingBinding;
import com.pelbemex.android.databinding.ViewBreakingBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BreakingNewsViewHolder extends BaseViewHolder {

    /**
     * True between startScrollTimer and stopScrollTimer; the scroll listener reads it to decide
     * whether to pause or restart.
     */
    private boolean autoScrolling = false;
    private ViewBreakingBinding binding;
    private AdapterInterface adapterInterface;
    private CannonInterface cannonInterface;
    private HomeViewModel model;
    private Timer swipeTimer;
    private SwipeTask swipeTask;

    public BreakingNewsViewHolder(ViewBreakingBinding breakingBinding, AdapterInterface adapterInterface, CannonInterface cannonInterface) {
        super(breakingBinding.getRoot());
        this.binding = breakingBinding;

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(breakingBinding.getRoot().getContext(), RecyclerView.HORIZONTAL,false));
        this.binding.recyclerView.addItemDecoration(new GridItemDecorator());

        this.adapterInterface = adapterInterface;
        this.cannonInterface = cannonInterface;

        this.binding.recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    /**
     * A cancelled Timer cannot schedule again and a TimerTask can be scheduled only once, so every
     * start creates fresh instances after stopping the old ones.
     */
    private void resetScrollTimer(){
        stopScrollTimer();
        swipeTask = new SwipeTask(binding.recyclerView);
        swipeTimer = new Timer();
    }

    @Override
    public void bind(HomeViewModel model, int position) {
        // Kept so the response callback can cache the articles on the row that requested them.
        this.model = model;
        getData(position);
    }

    void bindViews(Articles data) {
        if (data != null) {
            setAdapter(data);
        }
    }

    void getData(int position) {
        showLoadView();
        // Every bind starts a new request, so rebinding a recycled holder fetches again.
        RestClient.getInstance().s3Service().collection(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), "breaking", "breaking")
                .enqueue(new Callback<Articles>() {
                    @Override
                    public void onFailure(Call<Articles> call, Throwable t) {
                        // getAdapterPosition is read when the callback runs, so it reflects rows
                        // removed in the meantime; the -1 of a holder without a position is
                        // ignored by the adapter's range check.
                        removeLoader();
                        // On failure, the row's current position is removed.
                        adapterInterface.removeItem(getAdapterPosition());
                    }

                    @Override
                    public void onResponse(Call<Articles> call, Response<Articles> response) {
                        // Only a non-empty item list is shown, which also keeps the modulo in
                        // BreakingAdapter from dividing by zero.
                        if (response.body() != null &&
                                response.body().getItems() != null &&
                                response.body().getItems().size() > 0) {
                            bindViews(response.body());
                            adapterInterface.cachedArticles(model, response.body());
                        } else {

                            adapterInterface.removeItem(getAdapterPosition());
                        }
                        // Runs in both branches, so the skeleton is hidden whether the row was
                        // filled or removed.
                        removeLoader();
                    }
                });
    }

    @Override
    protected void removeLoader() {
        binding.skeleton.showOriginal();
        binding.skeleton.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        // Dropping the adapter and stopping the timer keep a recycled holder from showing or
        // scrolling the previous row's articles.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.invalidate();
        stopScrollTimer();
        removeLoader();
    }

    void setAdapter(Articles data) {
        if (data.getItems() != null) {
            // At most five articles are kept, and BreakingAdapter's fixed item count repeats them.
            binding.recyclerView.setAdapter(new BreakingAdapter(data.getItems().stream().limit(5).collect(Collectors.toList())));
            startScrollTimer();
        }
    }

    @Override
    protected void showLoadView() {
        binding.skeleton.setVisibility(View.VISIBLE);
        binding.skeleton.showSkeleton();
    }

    void startScrollTimer(){
        resetScrollTimer();
        // The first swipe comes after 1000 ms and then one every 50 ms; at 20 px per swipe that is
        // about 400 px per second.
        swipeTimer.schedule(swipeTask,1000,50);
        autoScrolling = true;
    }

    void stopScrollTimer(){
        autoScrolling = false;
        // The null checks let this run before any timer was ever started, as reset may do.
        if (swipeTimer != null){
            swipeTimer.cancel();
        }

        if (swipeTask != null){
            swipeTask.cancel();
        }
    }

    public class BreakingAdapter extends RecyclerView.Adapter<BreakingAdapter.ViewHolder> {

        private final List<Article> items;

        public BreakingAdapter(List<Article> items) {
            this.items = items;
        }

        // large fixed count so the items repeat while auto-scrolling
        @Override
        public int getItemCount() {
            return 1000;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Wraps the position onto the short list; for example, with 5 articles, position 12
            // shows article 12 % 5 = 2.
            int itemIndex = position % items.size();
            holder.bind(items.get(itemIndex));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new ViewHolder(ItemBreakingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private ItemBreakingBinding binding;

            public ViewHolder(ItemBreakingBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(Article article) {
                binding.title.setText(Utils.getSafeText(article.getTitle()));
                ViewGroup.LayoutParams params = binding.title.getLayoutParams();
                // Each title is as wide as the whole screen, so one headline fills the strip at a
                // time as it scrolls.
                params.width = Resources.getSystem().getDisplayMetrics().widthPixels;
                binding.title.setLayoutParams(params);

                // The article stamp is in seconds and the time view takes milliseconds.
                binding.time.setReferenceTime(TimeUnit.SECONDS.toMillis(article.getStamp()));
                binding.source.setText(article.getSource());
                itemView.setOnClickListener(view -> {
                    cannonInterface.fire(article.getArticleAction());
                });
            }
        }
    }

    /**
     * The class is static and holds the RecyclerView only weakly, so the timer thread does not
     * keep the view alive.
     */
    public static class SwipeTask extends TimerTask {

        WeakReference<RecyclerView> recyclerViewWeakReference;

        SwipeTask(RecyclerView recyclerView) {
            this.recyclerViewWeakReference = new WeakReference<>(recyclerView);
        }

        public static void performSwipe(SwipeTask swipeTask) {
            if (swipeTask.recyclerViewWeakReference.get() == null) {
                return;
            } else {
                swipeTask.recyclerViewWeakReference.get().smoothScrollBy(20, 0);
            }
        }

        @Override
        public void run() {
            if (recyclerViewWeakReference.get() == null) {
                return;
            } else {
                // run executes on the Timer's background thread, so the scroll is posted to the
                // view's UI thread. performSwipe checks the reference again because it may have
                // been cleared in between.
                recyclerViewWeakReference.get().post(() -> performSwipe(SwipeTask.this));
            }
        }

    }

    public class ScrollListener extends RecyclerView.OnScrollListener {

        WeakReference<BreakingNewsViewHolder> viewHolderWeakReference;

        public ScrollListener(BreakingNewsViewHolder breakingNewsViewHolder) {
            this.viewHolderWeakReference = new WeakReference<>(breakingNewsViewHolder);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // A drag pauses the timer, and IDLE restarts it only if it was paused. Idle states
            // after the timer's own smooth scrolls change nothing, and a fling restarts the timer
            // once it comes to rest.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (!autoScrolling && viewHolderWeakReference.get() != null){
                        viewHolderWeakReference.get().startScrollTimer();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    if (autoScrolling){
                        viewHolderWeakReference.get().stopScrollTimer();
                    }
                    break;
            }
        }
    }
}
