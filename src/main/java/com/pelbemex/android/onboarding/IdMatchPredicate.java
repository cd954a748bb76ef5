/*
 * Tests whether an item's id equals the stored model's id, ignoring case, for use in stream
 * filters that look for id matches against one model.
 */
package com.pelbemex.android.onboarding;

import com.pelbemex.android.home.model.HomeViewModel;

import java.util.function.Predicate;

// Case-insensitive id comparison; mode picks which side the comparison is called on
public final class IdMatchPredicate implements Predicate<HomeViewModel> {
    public final int mode;
    public final HomeViewModel model;

    public IdMatchPredicate(HomeViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final boolean test(HomeViewModel o) {
        // Mode 0 calls equalsIgnoreCase on the model's id, and any other mode calls it on the
        // tested item's id.
        switch (mode) {
            case 0:
                return NewsListSelectionActivity.EditHomeAdapter.hasSameId(model, o);
            default:
                return NewsListSelectionActivity.EditHomeAdapter.hasSameIdReversed(model, o);
        }
    }
}
