/*
 * Shows a three-column grid of news sources where the user checks which ones appear on home and
 * drags them into order. A load fetches the full list, adds sticky entries and fetches the stored
 * selection. It then builds a fresh adapter and touch helper and rebinds the top-bar Reset and
 * Save buttons to that adapter. The adapter owns the order and the checked set until Save writes
 * them through the home manager. Sign-in and home-update events reload the whole list, and Save,
 * Reset and Back each mark onboarding as done in preferences.
 */
package com.pelbemex.android.onboarding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.R;
import com.pelbemex.android.base.BaseActivity;
import com.pelbemex.android.base.KoritaItemTouchHelper;
import com.pelbemex.android.base.grid.SpacesItemDecoration;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.customviews.SignInAlert;
import com.pelbemex.android.databinding.ActivityNewsListSelectionBinding;
import com.pelbemex.android.databinding.ItemNewsListSelectionBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.KoritaEvents;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsListSelectionActivity extends BaseActivity {

    private ActivityNewsListSelectionBinding binding;

    /**
     * Kept so the helper from an earlier load can be detached before a new one is attached.
     */
    private ItemTouchHelper touchHelper;
    /**
     * The sign-in prompt, set only when no user is signed in at creation and null otherwise.
     */
    private BottomSheetDialog dialog;

    /**
     * Delivered only while registered between onStart and onStop; closes the sign-in prompt if it
     * is shown, then reloads the list and the stored selection.
     */
    @Subscribe
    public void onUserAuth(KoritaEvents.UserAuth event) {
        if (dialog != null) dialog.dismiss();
        loadAll();
    }

    /**
     * Marks onboarding as done before saving; adapter.save stores the order and selection, then
     * navigates home and finishes this screen.
     */
    public void onSaveClicked(EditHomeAdapter adapter, View v) {
        getSharedPreferences("Korita", MODE_PRIVATE).edit().putBoolean("onboarding", true).apply();

        FBClient.getInstance().trackEvent("homescreen", "saved");
        adapter.save();
    }

    /**
     * Clears the stored home selection through the home manager; unlike save, this leaves the
     * screen open.
     */
    public void onResetClicked(EditHomeAdapter adapter, View v) {
        getSharedPreferences("Korita", MODE_PRIVATE).edit().putBoolean("onboarding", true).apply();
        adapter.reset();

        FBClient.getInstance().trackEvent("homescreen", "reset");
    }

    /**
     * Back does not call the superclass handler: it logs a cancel, marks onboarding done and
     * navigates home before finishing, without saving the current order or selection.
     */
    @Override
    public void onBackPressed() {
        FBClient.getInstance().trackEvent("homescreen", "cancelled");
        getSharedPreferences("Korita", MODE_PRIVATE).edit().putBoolean("onboarding", true).apply();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_HOME"), this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsListSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        binding.recyclerView.addItemDecoration(new SpacesItemDecoration());

        disableToolBarScroll();
        addBackArrow();

        // Loading starts before the sign-in check, so the list fills whether or not the prompt is
        // shown.
        loadAll();

        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            dialog = SignInAlert.show(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is tied to the started state, so HomeUpdated and UserAuth events posted
        // while stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void loadAll() {
        showLoader();

        // Requests the news list for the current environment and the edition in upper case; the
        // call runs asynchronously and reports through the callbacks below.
        RestClient.getInstance()
            .s3Service()
            .newsList(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase())
            .enqueue(
                new Callback<List<HomeViewModel>>() {
                    @Override
                    public void onFailure(Call<List<HomeViewModel>> call, Throwable t) {
                        // A failed request only hides the loader, and any adapter already set
                        // stays in place.
                        removeLoader();
                    }

                    @Override
                    public void onResponse(
                        Call<List<HomeViewModel>> call,
                        Response<List<HomeViewModel>> response
                    ) {
                        // A null response, a null body or an empty list is treated like a failure,
                        // so nothing is replaced.
                        if (response == null || response.body() == null || response.body().size() <= 0) {
                            removeLoader();
                            return;
                        }

                        // The home manager adds sticky entries to the fetched list before the
                        // stored selection is fetched.
                        final List<HomeViewModel> items = HomeManager.getInstance()
                            .addingSticky(response.body());

                        loadSelected((ArrayList<HomeViewModel>) items);
                    }
                }
            );
    }

    /**
     * Fetches the stored selection; the callback builds the adapter from the full list and that
     * selection, and hides the loader only after the adapter is set.
     */
    private void loadSelected(ArrayList<HomeViewModel> items) {
        HomeManager
            .getInstance()
            .loadHomeFiltered(
                (filtered) -> {
                    setAdapter(items, (ArrayList<HomeViewModel>) filtered);
                    removeLoader();
                }
            );
    }

    private void setAdapter(ArrayList<HomeViewModel> items, ArrayList<HomeViewModel> selected) {
        // Scrolling to the first unselected tile is requested only when the launching intent
        // carries a non-empty action extra.
        EditHomeAdapter adapter = new EditHomeAdapter(
            items,
            selected,
            !TextUtils.isEmpty(getIntent().getStringExtra("action"))
        );

        binding.recyclerView.setAdapter(adapter);

        // Each reload creates a new adapter and helper; detaching the old helper first keeps two
        // helpers from handling drags and swipes on the same list.
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }

        KoritaItemTouchHelper callback = new KoritaItemTouchHelper(this, adapter, true, false);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);

        // The top-bar buttons are rebound to the new adapter on each load: the inner right text
        // resets and the outer right text saves.
        baseBinding.rightTextInner.setText(ConfigsManager.string("LabelReset"));
        baseBinding.rightTextInner.setVisibility(View.VISIBLE);
        baseBinding.rightTextInner.setOnClickListener(new ActionClickListener(this, adapter, 0));
        baseBinding.rightText.setText(ConfigsManager.string("LabelSave"));
        baseBinding.rightText.setVisibility(View.VISIBLE);
        baseBinding.rightText.setOnClickListener(new ActionClickListener(this, adapter, 1));
    }

    @Subscribe
    public void update(KoritaEvents.HomeUpdated event) {
        // Skipped while finishing, so a closing screen does not start a new request.
        if (!isFinishing()) {
            loadAll();
        }
    }

    /**
     * Holds the display order in items and the checked set in selectedItems; drags and swipes
     * change only items, taps change only selectedItems, and save combines the two.
     */
    class EditHomeAdapter
        extends RecyclerView.Adapter<EditHomeAdapter.ItemViewHolder>
        implements KoritaItemTouchHelper.ItemTouchHelperInterface {

        /**
         * Display order, reordered by drags and shortened by swipes.
         */
        private List<HomeViewModel> items;

        /**
         * The checked entries, compared by equals rather than by id; it starts as the stored
         * selection minus hidden sticky entries.
         */
        private final List<HomeViewModel> selectedItems;

        EditHomeAdapter(
            ArrayList<HomeViewModel> source,
            ArrayList<HomeViewModel> selected,
            boolean scrolling
        ) {
            // A missing stored selection counts as empty, so every source entry is shown
            // unchecked.
            if (selected == null) {
                selected = new ArrayList<>();
            }

            // Selected entries first, followed by every source entry not already selected
            items =
                Stream
                    .concat(
                        selected.stream(),
                        source.stream().filter(new SelectionFilter(selected, 0))
                    )
                    .collect(Collectors.toList());
            // Stored entries that are sticky but not enabled stay in items yet start unchecked, so
            // save drops them unless they are tapped on.
            selectedItems =
                selected.stream().filter(new StickyVisibleFilter()).collect(Collectors.toList());

            // The first entry not in selected is looked up by its index in items. Index 0 or -1
            // causes no scroll.
            if (scrolling) {
                // Selected entries come first and each matches itself by id, so the first
                // unmatched entry sits at index selected.size(). With 3 selected and 5 others that
                // index is 3 and the list scrolls there; with none selected it is 0 and no scroll
                // happens.
                final Optional<HomeViewModel> first = items
                    .stream()
                    .filter(new SelectionFilter(selected, 1))
                    .findFirst();
                if (first.isPresent()) {
                    final int position = items.indexOf(first.get());

                    if (position > 0) {
                        binding.recyclerView.scrollToPosition(position);
                    }
                }
            }
        }

        public static boolean isVisibleItem(HomeViewModel each) {
            return (
                !HomeManager.getInstance().isSticky(each) ||
                HomeManager.getInstance().isStickyEnabled(each)
            );
        }

        /**
         * Both compare ids ignoring case; they differ only in which model's id receives the
         * equalsIgnoreCase call.
         */
        public static boolean hasSameId(HomeViewModel each, HomeViewModel o) {
            return each.getId().equalsIgnoreCase(o.getId());
        }

        /**
         * Both isNotSelected and isNotInList return true when no entry of the list shares o's id,
         * so they also return true for an empty list.
         */
        public static boolean isNotSelected(List<HomeViewModel> selected, HomeViewModel o) {
            return selected.stream().noneMatch(new IdMatchPredicate(o, 1));
        }

        public static boolean hasSameIdReversed(HomeViewModel o, HomeViewModel each) {
            return each.getId().equalsIgnoreCase(o.getId());
        }

        public static boolean isNotInList(List<HomeViewModel> selected, HomeViewModel o) {
            return selected.stream().noneMatch(new IdMatchPredicate(o, 0));
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(
                ItemNewsListSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            // Guards against a null list, in which case the grid shows nothing.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onItemMove(int oldPosition, int newPosition) {
            // Removes the item first, then inserts it at newPosition; for example, [A,B,C] moved
            // from 0 to 2 becomes [B,C,A].
            final HomeViewModel item = items.remove(oldPosition);
            items.add(newPosition, item);
            notifyItemMoved(oldPosition, newPosition);
        }

        @Override
        public void onSwiped(int position) {
            // Swiping removes the tile from items only; its entry may stay in selectedItems, but
            // save filters items, so the swiped entry is not stored.
            items.remove(position);
            notifyItemRemoved(position);
        }

        public void reset() {
            HomeManager.getInstance().clearAll();
        }

        public void save() {
            // Keeps the current order of items and saves only the entries present in
            // selectedItems; for example, items [A,B,C] with B and C checked saves [B,C].
            HomeManager
                .getInstance()
                .setItems(
                    items
                        .stream()
                        .filter(new SelectionFilter(this.selectedItems, 2))
                        .collect(Collectors.toList())
                );

            // The screen closes right after saving, and the caller has already marked onboarding
            // as done.
            ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_HOME"), NewsListSelectionActivity.this);
            NewsListSelectionActivity.this.finish();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder implements KoritaItemTouchHelper.DraggableInterface {

            ItemNewsListSelectionBinding binding;

            HomeViewModel item;

            ItemViewHolder(ItemNewsListSelectionBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
                itemBinding.category.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean isDraggable() {
                // Tiles of these types can't be dragged; item is set in bind, so this reads the
                // model last bound to the holder.
                List<String> nondraggable = Arrays.asList("categories", "breaking", "weatherCollection");
                return !nondraggable.contains(item.type);
            }

            public void toggleSelection(HomeViewModel each, View v) {
                // Membership uses equals, so the model passed from bind must be the same entry
                // held in selectedItems; the row is then rebound so its checkbox and overlays show
                // the new state.
                if (selectedItems.contains(each)) {
                    selectedItems.remove(each);
                } else {
                    selectedItems.add(each);
                }

                notifyItemChanged(getAdapterPosition());
            }

            void bind(HomeViewModel each) {
                item = each;
                // Shows the remote logo when the config gives an image for data, and otherwise a
                // text tile with the pretty name.
                String logo = ConfigsManager.image(each.data);
                if (!TextUtils.isEmpty(logo)) {
                    Picasso
                        .get()
                        .load(logo)
                        .placeholder(R.drawable.placeholder)
                        .resize(200, 200)
                        .into(binding.logo);
                    binding.logoLayout.setVisibility(View.VISIBLE);
                    binding.noLogo.setVisibility(View.GONE);
                } else {
                    binding.logoLayout.setVisibility(View.INVISIBLE);
                    binding.noLogo.setVisibility(View.VISIBLE);
                    binding.noLogoCategory.setText(each.prettyName());
                }
                binding.title.setText(each.prettyName());
                // The checked state comes from selectedItems, and the overlays below follow it.
                binding.checkbox.setChecked(selectedItems.contains(each));
                // No category label when data equals category ignoring case; otherwise the label
                // is the configured string for the category.
                if (each.data.equalsIgnoreCase(each.category)) {
                    binding.category.setText(null);
                } else {
                    binding.category.setText(ConfigsManager.string(each.getCategory()));
                }

                // A fresh listener on each bind ties the tap to the model this row currently
                // shows.
                binding
                    .getRoot()
                    .setOnClickListener(new ActionClickListener(ItemViewHolder.this, each, 2));
                // Unchecked tiles get a visible 0.55-alpha overlay that dims them, and checked
                // tiles show none.
                binding.overlay.setVisibility(binding.checkbox.isChecked() ? View.INVISIBLE : View.VISIBLE);
                binding.logoOverlay.setVisibility(
                    binding.checkbox.isChecked() ? View.INVISIBLE : View.VISIBLE
                );
                binding.noLogoOverlay.setVisibility(
                    binding.checkbox.isChecked() ? View.INVISIBLE : View.VISIBLE
                );
                binding.overlay.setAlpha(0.55f);
                binding.logoOverlay.setAlpha(0.55f);
                binding.noLogoOverlay.setAlpha(0.55f);
                // The listener is set after setChecked, so the lines above apply the initial
                // state, and later checkbox changes update the overlays directly.
                binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    binding.overlay.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
                    binding.logoOverlay.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
                    binding.noLogoOverlay.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
                });
            }

            @Override
            public void clearView() {
                // Undoes the highlight that onSelectedChanged sets.
                binding.sourceLayout.setBackgroundColor(
                    ContextCompat.getColor(NewsListSelectionActivity.this, R.color.listBackground)
                );
            }

            @Override
            public void onSelectedChanged() {
                binding.sourceLayout.setBackgroundColor(
                    ContextCompat.getColor(NewsListSelectionActivity.this, R.color.selected)
                );
            }
        }
    }
}
