/*
 * Loads the front-page tabs for the current environment and edition and builds a pager with one
 * page per tab. Each tab's items and last item id are stored in FrontPagesManager, keyed by tab
 * type. getNext fetches further items for one tab after a given item id, stores them under the
 * same key and notifies every FrontPageFragment child with that type. Only the initial request is
 * kept, so onDestroy can cancel it.
 */
package com.pelbemex.android.navigation.papers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelbemex.android.databinding.FragmentPapersBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.model.frontpages.PapersTab;
import com.pelbemex.android.navigation.NavigationFragment;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.papers.FrontPagesManager;
import com.pelbemex.android.papers.PaperHostInterface;
import com.pelbemex.android.papers.adapter.FrontPagesPagerAdapter;
import com.pelbemex.android.papers.fragment.FrontPageFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PapersFragment extends NavigationFragment implements PaperHostInterface {

    private FragmentPapersBinding binding;
    private FrontPagesPagerAdapter pagerAdapter;

    /**
     * Held only so onDestroy can cancel the initial load. getNext requests are not stored.
     */
    private Call<List<PapersTab>> call;

    private void load() {

        showLoader();

        call = RestClient.getInstance().s3Service().papers(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase());

        call.enqueue(new Callback<List<PapersTab>>() {
            @Override
            public void onFailure(Call<List<PapersTab>> call, Throwable t) {
                removeLoader();
            }

            @Override
            public void onResponse(Call<List<PapersTab>> call, Response<List<PapersTab>> response) {

                // Once detached, getChildFragmentManager and binding cannot be used, so only the
                // loader is cleared.
                if (!isAdded()) {
                    removeLoader();
                    return;
                }

                if (response != null && response.body() != null) {

                    // Each tab's data is stored in FrontPagesManager before the pager adapter is
                    // created.
                    response.body().forEach(tab -> initGroup(tab));

                    pagerAdapter = new FrontPagesPagerAdapter(response.body(), getChildFragmentManager());
                    binding.viewPager.setAdapter(pagerAdapter);
                    // Setting the limit to the tab count keeps every page alive. For example, 4
                    // tabs give a limit of 4.
                    binding.viewPager.setOffscreenPageLimit(response.body().size());
                    binding.tabLayout.setupWithViewPager(binding.viewPager);

                    // With a single tab, the tab strip is hidden.
                    binding.tabLayout.setVisibility(response.body().size() > 1 ? View.VISIBLE : View.GONE);
                }
                // Runs whether or not a body arrived, so a null body leaves an empty pager with
                // the loader removed.
                removeLoader();
            }
        });
    }

    @Override
    public void getNext(String key, String lastItemId) {

        // A failed request changes nothing. Stored data and pages stay as they were.
        RestClient.getInstance().lambdaService().papers(EnvManager.getEnv(), key, lastItemId).enqueue(new Callback<PapersTab>() {
            @Override
            public void onFailure(Call<PapersTab> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PapersTab> call, Response<PapersTab> response) {

                if (!isAdded()) {
                    return;
                }

                if (response != null && response.body() != null) {

                    PapersTab tab = response.body();

                    // The returned last item id replaces the stored one for this type, so paging
                    // continues from the newest item.
                    FrontPagesManager.getInstance().setGroup(tab.getType(), tab.getItems());
                    FrontPagesManager.getInstance().setLastItemId(tab.getType(), tab.getLastItemId());

                    List<Fragment> fragments = getChildFragmentManager().getFragments();

                    for (Fragment fragment : fragments) {
                        if (!(fragment instanceof FrontPageFragment)) {
                            continue;
                        }

                        ((FrontPageFragment) fragment).notifyDataSetChange(tab.getType());
                    }
                }
            }
        });
    }

    public void initGroup(PapersTab tab) {

        if (tab != null && tab.getItems() != null) {

            // Notification goes to every FrontPageFragment child, each receiving the tab type to
            // check against.
            FrontPagesManager.getInstance().reSetGroup(tab.getType(), tab.getItems());
            FrontPagesManager.getInstance().setLastItemId(tab.getType(), tab.getLastItemId());

            List<Fragment> fragments = getChildFragmentManager().getFragments();

            for (Fragment fragment : fragments) {
                if (!(fragment instanceof FrontPageFragment)) {
                    continue;
                }

                ((FrontPageFragment) fragment).notifyDataSetChange(tab.getType());
            }
        } else {

            // A tab without items makes each FrontPageFragment child show an error page for that
            // type.
            List<Fragment> fragments = getChildFragmentManager().getFragments();

            for (Fragment fragment : fragments) {
                if (!(fragment instanceof FrontPageFragment)) {
                    continue;
                }

                ((FrontPageFragment) fragment).inflateErrorPage(tab.getType());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPapersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {

        // Cancelling prevents the initial callback from running for a destroyed fragment.
        if (call != null) {
            call.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        load();
    }
}
