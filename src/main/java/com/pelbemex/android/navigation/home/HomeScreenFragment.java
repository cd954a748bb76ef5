/*
 * Shows the home feed in a RecyclerView. load() shows a loader and asks HomeManager.loadHome, and
 * onHomeLoaded either binds a new adapter or shows the error image. Swipe-to-refresh and
 * HomeUpdated events trigger the same load. The event bus is registered only between onStart and
 * onStop. The scroll position is stored on the activity in onPause and restored once on the next
 * successful load.
 */
package com.pelbemex.android.navigation.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.databinding.FragmentHomeBinding;
import com.pelbemex.android.navigation.NavigationFragment;
import com.pelbemex.android.utils.KoritaEvents;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeScreenFragment extends NavigationFragment {

    private FragmentHomeBinding binding;

    /**
     * A null or empty result shows the error image; either way the spinner, progress bar and
     * loader are cleared.
     */
    private void onHomeLoaded(List items) {
        // The callback can arrive after the fragment is detached, so isAdded guards the adapter
        // setup.
        if (isAdded() && items != null && !items.isEmpty()) {
            binding.recyclerView.setAdapter(new HomeScreenFragmentAdapter(items, (CannonInterface) getActivity()));
            if (activity != null && activity.getHomeScreenState() != null) {
                // The saved state is applied once and then cleared, so later reloads keep the top
                // position.
                binding.recyclerView.getLayoutManager().onRestoreInstanceState(activity.getHomeScreenState());
                activity.setHomeScreenState(null);
            }
            binding.errorImage.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
        } else {
            binding.swipeRefresh.setRefreshing(false);
            binding.errorImage.setVisibility(View.VISIBLE);
        }
        binding.progressBar.setVisibility(View.GONE);
        removeLoader();
    }

    private void refreshAndLoad() {
        // HomeManager returns saved items when they exist, so a refresh only reaches the network
        // when nothing is saved.
        binding.swipeRefresh.setRefreshing(true);
        load();
    }

    private void load() {
        showLoader();
        HomeManager.getInstance().loadHome(this::onHomeLoaded);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releasing the adapter and listener keeps the view tree from outliving the view.
        binding.recyclerView.setAdapter(null);
        binding.swipeRefresh.setOnRefreshListener(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (activity != null && binding.recyclerView.getLayoutManager() != null &&
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
            activity.setHomeScreenState(binding.recyclerView.getLayoutManager().onSaveInstanceState());
        } else if (activity != null) {
            // A list at the top drops an older saved state, so it is not restored later.
            activity.setHomeScreenState(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.recyclerView.getAdapter() != null) {
            ((HomeScreenFragmentAdapter) binding.recyclerView.getAdapter()).resume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("home_state", binding.recyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop so the fragment is registered at most once while
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new HomeItemDecorator());

        load();
        binding.swipeRefresh.setOnRefreshListener(this::refreshAndLoad);
    }

    @Subscribe
    public void scrollUp(KoritaEvents.ScrollToTop scrollToTop) {
        Log.v("Event received", scrollToTop.getClass().getSimpleName());
        binding.recyclerView.scrollToPosition(0);
    }

    @Subscribe
    public void update(KoritaEvents.HomeUpdated event) {
        if (isAdded()) {
            load();
        }
    }
}
