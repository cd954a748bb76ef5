/*
 * Routes a view click to one of three SearchActivity handlers, chosen by the action code fixed at
 * construction.
 */
package app.search.ui;

import android.view.View;

import com.pelbemex.android.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 clears history and 1 clears the search; any other value, including a negative one,
        // falls through to backClicked.
        switch (action) {
            case 0:
                activity.clearHistoryClicked(view);
                return;
            case 1:
                activity.clearSearchClicked(view);
                return;
            default:
                activity.backClicked(view);
                return;
        }
    }
}
