/*
 * Fetches a list of HomeViewModel entries for the current environment and edition, builds one tab
 * per distinct category and shows the selected tab's entries in a three-column grid. onViewCreated
 * prepares the grid and calls load, whose callback passes the body to updateUI, which orders the
 * categories, creates the adapter and adds the tabs. Tab selection narrows the adapter to one
 * category. While the fragment is started it listens on the default EventBus for search-text and
 * reset events, which either search every entry or restore the current category. Tapping an entry
 * opens a dedicated screen for three item types and a SourceActivity for any other type.
 */
package com.pelbemex.android.navigation.newslist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.R;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.FragmentNewsListBinding;
import com.pelbemex.android.databinding.ItemNewsListBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.DefaultNavigationItemDecorator;
import com.pelbemex.android.navigation.NavigationFragment;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.source.SourceActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsListFragment extends NavigationFragment {

    private FragmentNewsListBinding binding;
    private NewsListAdapter adapter;

    /**
     * Tab position of the last selected tab; it indexes categories because tabs are added in the
     * same order as that list.
     */
    private int selectedIndex = 0;
    private List<String> categories;

    private void addTab(String category) {
        binding.tabLayout.addTab(binding.tabLayout
                .newTab()
                .setText(ConfigsManager.string(category, category)));
    }


    private void load() {

        // The loader is removed on every exit path of the callback below: failure, early return,
        // and after the UI is built.
        showLoader();

        RestClient.getInstance().s3Service()
                .newsList(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase())
                .enqueue(new Callback<List<HomeViewModel>>() {
                    @Override
                    public void onFailure(Call<List<HomeViewModel>> call, Throwable t) {
                        removeLoader();
                    }

                    @Override
                    public void onResponse(Call<List<HomeViewModel>> call, Response<List<HomeViewModel>> response) {

                        // The fragment may have been detached while the request was in flight, in
                        // which case binding and the fragment's context are no longer usable, so
                        // only the loader is cleared.
                        if (!isAdded() || response == null || response.body() == null) {
                            removeLoader();
                            return;
                        }

                        updateUI(response.body());

                        removeLoader();
                    }
                });
    }

    private void updateUI(List<HomeViewModel> response) {

        // distinct keeps the order in which each category first appears, and sorted is stable on
        // this ordered stream, so categories with equal counts keep that order. The counts are
        // recomputed by scanning the whole response on every comparison.
        categories = response.stream()
                .map(model -> model.category)
                .distinct()
                .collect(Collectors.toList());

        // categories with the most items come first
        categories = categories.stream()
                .sorted((first, second) -> (int) (response.stream().filter(item -> matchesCategoryName(item, second)).count() - response.stream().filter(item -> matchesCategoryName(item, first)).count()))
                .collect(Collectors.toList());

        // category_news is moved to the front whatever its count. For example, with counts sport
        // 5, weather 3 and category_news 2, the order becomes category_news, sport, weather. The
        // match here is exact, while the adapter compares categories ignoring case.
        if (categories.remove("category_news")) {
            categories.add(0, "category_news");
        }

        // Until a category is applied, the adapter shows every entry in the response.
        adapter = new NewsListAdapter(response);
        binding.recyclerView.setAdapter(adapter);

        // The listener is attached before the tabs are added. TabLayout selects the first tab it
        // is given, so that selection already applies categories.get(0) to the adapter.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedIndex = tab.getPosition();
                adapter.setCategory(categories.get(selectedIndex));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        categories.forEach(category -> addTab(category));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        DefaultNavigationItemDecorator itemDecorator = new DefaultNavigationItemDecorator();
        binding.recyclerView.addItemDecoration(itemDecorator);

        binding.recyclerView.setLayoutManager(layoutManager);

        // The layout manager and decoration must be set before load, since updateUI only attaches
        // the adapter.
        load();
    }

    /**
     * Reset events return the list to the current category. They are ignored until the first
     * response has created the adapter.
     */
    @Subscribe
    public void resetAdapter(Events.Reset event) {
        if (adapter == null) {
            return;
        }
        adapter.reset();
    }

    public void afterTextChanged(String searchTerm) {
        // Before the list has loaded there is nothing to filter.
        if (adapter == null) {
            return;
        }

        // An empty or null term falls back to the current category. Any other term searches all
        // entries across every category.
        if (searchTerm == null || TextUtils.isEmpty(searchTerm)) {
            adapter.reset();
        } else {
            adapter.filter(searchTerm);
        }
    }

    @Subscribe
    public void textChanged(Events.AfterTextChanged event) {
        afterTextChanged(event.searchTerm);
    }

    /**
     * items is the full response and is never replaced. activeItems is the subset being displayed,
     * and currentCategory remembers the last category so that reset can restore it after a search.
     */
    public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ItemViewHolder> {

        private final List<HomeViewModel> items;
        private List<HomeViewModel> activeItems;
        private String currentCategory;

        NewsListAdapter(List<HomeViewModel> items) {
            this.items = items;
            this.activeItems = items;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemNewsListBinding itemBinding = ItemNewsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull NewsListAdapter.ItemViewHolder holder, int position) {
            holder.bind(activeItems.get(position));
        }

        @SuppressLint("NotifyDataSetChanged")
        void filter(String searchTerm) {
            // The search ignores currentCategory and leaves it unchanged, so a later reset returns
            // to the category view.
            activeItems = items.stream()
                    .filter(item -> matchesSearchTerm(item, searchTerm))
                    .collect(Collectors.toList());
            notifyDataSetChanged();
        }

        private static boolean matchesSearchTerm(HomeViewModel item, String searchTerm) {
            // LITERAL makes characters such as "+" or "." in the term match as plain text, and
            // find matches anywhere in item.data. For example, "c++" matches "Abc++News". A new
            // Pattern is compiled for each item.
            final Pattern pattern = Pattern.compile(searchTerm, Pattern.LITERAL | Pattern.CASE_INSENSITIVE);
            return pattern.matcher(item.data).find();
        }

        @Override
        public int getItemCount() {
            return activeItems.size();
        }

        void reset() {
            // If no category has been set yet, currentCategory is null and hasCategory matches
            // nothing, so the list becomes empty.
            setCategory(currentCategory);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setCategory(String category) {

            this.currentCategory = category;

            // The category_news tab shows a deduplicated list built from every category instead of
            // filtering by one category.
            if ("category_news".equalsIgnoreCase(category)) {
                activeItems = allCategories();
            } else {
                activeItems = items.stream()
                        .filter(item -> hasCategory(item, category))
                        .collect(Collectors.toList());
            }

            notifyDataSetChanged();
        }

        // one entry per source, preferring the one filed under category_news
        private List<HomeViewModel> allCategories() {

            // Results keep the order in which each data value first appears. For example,
            // [A/sport, B/news, A/category_news] gives [A/category_news, B/news]: the third entry
            // takes A/sport's slot at index 0. Each item scans the models list, so the cost grows
            // quadratically.
            List<HomeViewModel> models = new ArrayList<>();

            for (HomeViewModel item : this.items) {
                if (models.stream().noneMatch(model -> isSameData(item, model))) {
                    models.add(item);
                } else {
                    HomeViewModel model = models.stream().filter(other -> isSameData(item, other)).findFirst().get();

                    // Once a category_news entry holds a slot, later duplicates of the same data
                    // are ignored.
                    if (!"category_news".equalsIgnoreCase(model.getCategory())) {

                        if ("category_news".equalsIgnoreCase(item.category)) {
                            int idx = models.indexOf(model);
                            models.remove(model);
                            models.add(idx, item);
                        }
                    }
                }
            }

            return models;
        }

        /**
         * Entries count as the same source when their data strings are equal ignoring case.
         */
        private static boolean isSameData(HomeViewModel item, HomeViewModel other) {
            return other.data.equalsIgnoreCase(item.data);
        }

        private static boolean hasCategory(HomeViewModel item, String category) {
            return item.category.equalsIgnoreCase(category);
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemNewsListBinding binding;

            ItemViewHolder(ItemNewsListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(HomeViewModel item) {

                // The image URL is looked up by the entry's data value.
                String imageUrl = ConfigsManager.image(item.data);

                if (!TextUtils.isEmpty(imageUrl)) {

                    Picasso.get()
                            .load(imageUrl)
                            .placeholder(R.drawable.placeholder)
                            .resize(200, 200)
                            .into(binding.logo);
                } else {
                    // The holder is recycled, so any pending load is cancelled and the image
                    // cleared. Otherwise a previous entry's logo could remain or arrive late in
                    // this view.
                    Picasso.get().cancelRequest(binding.logo);
                    binding.logo.setImageResource(0);
                }

                binding.title.setText(item.prettyName());

                binding.getRoot().setOnClickListener(v -> {

                    // item.type must be non-null, because a switch on a null String throws
                    // NullPointerException.
                    switch (item.type) {

                        case "papers":
                            ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_PAPERS"), getActivity());
                            break;
                        case "mostread":
                            ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_MOST_READ"), getActivity());
                            break;
                        case "weatherCollection":
                            ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_WEATHER"), getActivity());
                            break;
                        default:
                            Intent intent = SourceActivity.newInstance(getContext(), item);
                            getActivity().startActivity(intent);
                            break;
                    }
                });
            }
        }

    }

    /**
     * Used by the category sort; compares categories ignoring case.
     */
    private static boolean matchesCategoryName(HomeViewModel item, String category) {
        return item.category.equalsIgnoreCase(category);
    }

    /**
     * Payload types for the two EventBus subscribers: AfterTextChanged carries the term passed to
     * afterTextChanged, and Reset carries no data.
     */
    public static class Events {
        public static class AfterTextChanged {
            public String searchTerm;

            public AfterTextChanged(String searchTerm) {
                this.searchTerm = searchTerm;
            }
        }

        public static class Reset {

        }
    }
}
