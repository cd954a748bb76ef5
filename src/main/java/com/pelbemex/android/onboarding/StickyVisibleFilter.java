/*
 * Keeps the items the adapter counts as visible: any non-sticky item, or a sticky item the home
 * manager reports as enabled.
 */
package com.pelbemex.android.onboarding;

import com.pelbemex.android.home.model.HomeViewModel;

import java.util.function.Predicate;

public final class StickyVisibleFilter implements Predicate<HomeViewModel> {

    @Override
    public final boolean test(HomeViewModel o) {
        return NewsListSelectionActivity.EditHomeAdapter.isVisibleItem(o);
    }
}
