/*
 * Shows one group of front pages in a vertical list and asks its host for more as the user nears
 * the end. onCreate reads the group id from the arguments set by newInstance. onViewCreated then
 * sets up the list and, when the id is present, calls initGroup to attach the adapter and the
 * endless-scroll listener. The host answers through notifyDataSetChange or inflateErrorPage, which
 * hide the progress bar and clear the loading flag that this fragment shares with its inner
 * listener.
 */
package com.pelbemex.android.papers.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.Constants;
import com.pelbemex.android.base.BaseFragment;
import com.pelbemex.android.databinding.FragmentFrontPagesBinding;
import com.pelbemex.android.navigation.DefaultNavigationItemDecorator;
import com.pelbemex.android.papers.FrontPagesManager;
import com.pelbemex.android.papers.PaperHostInterface;
import com.pelbemex.android.papers.adapter.FrontPagesFragmentAdapter;

public class FrontPageFragment extends BaseFragment {

    private String groupId;

    private FragmentFrontPagesBinding binding;
    /**
     * Starts true so scrolling requests nothing before the first page arrives. notifyDataSetChange
     * and inflateErrorPage clear it, as does showing the stored group in initGroup.
     */
    private boolean loading = true;

    /**
     * The first call builds the adapter over the group's stored list and adds the scroll listener.
     * Later calls only refresh the existing adapter, so a second listener is never added.
     */
    private void initGroup(){
        if(binding.recyclerView.getAdapter() == null){
            binding.recyclerView.setAdapter(new FrontPagesFragmentAdapter(getContext(), groupId));
            binding.progressNext.setVisibility(View.GONE);
            loading = false;
            binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager)binding.recyclerView.getLayoutManager()) {
                @Override
                public void onLoadMore(int current_page) {
                    // A request needs a non-empty cursor. The cursor is cleared right after the
                    // request, so no further request goes out until the host stores a new one with
                    // setLastItemId.
                    if(isAdded() && !TextUtils.isEmpty(FrontPagesManager.getInstance().getLastItemId(groupId))) {
                        binding.progressNext.setVisibility(View.VISIBLE);
                        loading = true;
                        getParent().getNext(groupId, FrontPagesManager.getInstance().getLastItemId(groupId));
                        FrontPagesManager.getInstance().setLastItemId(groupId, null);
                    }
                }
            });
        }else {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public static FrontPageFragment newInstance(String groupType) {
        FrontPageFragment fragment = new FrontPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString(Constants.GROUP_ID, groupType);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Prefers the activity as host and falls back to the parent fragment. Returns null when
     * neither implements PaperHostInterface.
     */
    PaperHostInterface getParent(){
        if (getActivity() != null && getActivity() instanceof PaperHostInterface) {
            return (PaperHostInterface) getActivity();
        }
        if (getParentFragment() != null && getParentFragment() instanceof PaperHostInterface) {
            return (PaperHostInterface) getParentFragment();
        }

        return null;
    }

    public void inflateErrorPage(String groupType) {
        if (isAdded()) {
            // When rows are already shown, an error only stops the spinners and re-enables paging.
            // The error image appears only over an empty list for the matching group.
            if (binding.recyclerView != null && binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() > 0) {
                binding.progressNext.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                loading = false;
            } else if(isAdded() && groupId.equals(groupType)) {
                binding.errorImage.setVisibility(View.VISIBLE);
                binding.progressNext.setVisibility(View.GONE);
            }
        }
    }

    public void notifyDataSetChange(String groupType){
        // Ignored unless the fragment is attached and the update is for its own group.
        if(isAdded() && groupId.equals(groupType)){
            binding.progressNext.setVisibility(View.GONE);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            binding.progressNext.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
            loading = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty id, which makes onViewCreated skip initGroup so that nothing is
        // shown.
        groupId = getArguments().getString(Constants.GROUP_ID, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFrontPagesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager lm = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(lm);
        binding.recyclerView.addItemDecoration(new DefaultNavigationItemDecorator());
        binding.refreshLayout.setEnabled(false);
        if(isAdded() && !TextUtils.isEmpty(groupId)) {
            binding.progressNext.setVisibility(View.VISIBLE);
            initGroup();
        }
    }


    /**
     * On each scroll callback, calls onLoadMore when the outer fragment's loading flag is false
     * and the last visible row is within visibleThreshold rows of the end.
     */
    public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

        private int previousTotal = 0;
        private int visibleThreshold = 5;
        private int current_page = 1;
        int visibleItemCount;
        int totalItemCount;
        int firstVisibleItem;
        private LinearLayoutManager mLinearLayoutManager;

        public abstract void onLoadMore(int current_page);

        public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
            this.mLinearLayoutManager = linearLayoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = mLinearLayoutManager.getItemCount();
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

            if (loading) {
                if (totalItemCount > previousTotal)
                    previousTotal = totalItemCount;
            }
            // Example: with 40 rows, 6 on screen and the first visible at 29, 40 minus 6 is 34,
            // which is within 29 plus 5, so the next page is requested.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                // current_page counts calls and is passed on, but the fragment's onLoadMore does
                // not use it.
                current_page++;
                onLoadMore(current_page);
            }
        }
    }
}
