package com.pelbemex.android.navigation;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final NavigationActivity activity;
    public NavigationClickListener(NavigationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // type 0 opens breaking news, 1 edits home and 2 clears the search text; any other value
        // shows the search bar.
        switch (type) {
            default: {
                NavigationActivity.showSearchBar(activity, view);
                return;
            }
            case 2: {
                NavigationActivity.clearSearchText(activity, view);
                return;
            }
            case 1: {
                NavigationActivity.onEditHomeClick(activity, view);
                return;
            }
            case 0:
                NavigationActivity.onBreakingClick(activity, view);
        }
    }
}
