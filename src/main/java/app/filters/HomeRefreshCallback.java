package app.filters;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbemex.android.navigation.home.HomeCallback;
import com.pelbemex.android.navigation.home.HomeScreenFragment;

import java.util.List;

/**
 * A swipe calls refreshAndLoad. The loaded list then comes back through onResponse to onHomeLoaded
 * on the same fragment.
 */
public final class HomeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener, HomeCallback {
    public final HomeScreenFragment fragment;

    public HomeRefreshCallback(HomeScreenFragment homeScreenFragment) {
        this.fragment = homeScreenFragment;
    }

    @Override
    public final void onRefresh() {
        HomeScreenFragment.refreshAndLoad(this.fragment);
    }

    @Override
    public final void onResponse(List list) {
        HomeScreenFragment.onHomeLoaded(this.fragment, list);
    }
}
