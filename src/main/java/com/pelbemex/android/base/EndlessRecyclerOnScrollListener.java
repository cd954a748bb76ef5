/*
 * Asks a subclass for the next page whenever scrolling a linear list brings its end within
 * visibleThreshold items of the first visible row. Each scroll event reads the child count, the
 * adapter item count and the first visible position. It also checks listenerInterface.isLoading,
 * so no new page is requested while a load is running.
 */
package com.pelbemex.android.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public String TAG = "EndlessRecyclerOnScrollListener";
    private int previousTotal = 0;
    private int visibleThreshold = 5;
    int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Starts at 1 and is pre-incremented before each onLoadMore, so the first request is for page
     * 2. It is never reset.
     */
    private int current_page = 1;

    private LinearLayoutManager mLinearLayoutManager;
    private EndlessRecyclerOnScrollListenerInterface listenerInterface;

    public EndlessRecyclerOnScrollListener(final LinearLayoutManager linearLayoutManager, EndlessRecyclerOnScrollListenerInterface listenerInterface) {
        this.mLinearLayoutManager = linearLayoutManager;
        this.listenerInterface = listenerInterface;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager == null ? 0 : mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (listenerInterface.isLoading()) {
            if (totalItemCount > previousTotal) {
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items, 6 on screen and first visible at 10 gives 14 <= 15, so a page is
        // requested. isLoading must turn true as soon as onLoadMore starts, or the next qualifying
        // scroll event asks for another page.
        if (!(listenerInterface.isLoading()) && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            onLoadMore(++current_page);
        }
    }

    public abstract void onLoadMore(int current_page);

    public interface EndlessRecyclerOnScrollListenerInterface{
        boolean isLoading();
    }
}
