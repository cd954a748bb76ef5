package com.pelbemex.android.onboarding;

import com.pelbemex.android.home.model.HomeViewModel;

import java.util.List;
import java.util.function.Predicate;

// mode 0 and 1: no entry of the list shares the item's id; otherwise: the list contains the item
public final class SelectionFilter implements Predicate<HomeViewModel> {
    public final int mode;

    public final List<HomeViewModel> list;

    public SelectionFilter(List<HomeViewModel> list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final boolean test(HomeViewModel o) {
        // Mode 2 uses equals rather than ids, so an entry with the same id but not equal does not
        // match.
        switch (mode) {
            case 0:
                return NewsListSelectionActivity.EditHomeAdapter.isNotInList(list, o);
            case 1:
                return NewsListSelectionActivity.EditHomeAdapter.isNotSelected(list, o);
            default:
                return list.contains(o);
        }
    }
}
