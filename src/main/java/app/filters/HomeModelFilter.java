package app.filters;

import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.navigation.newslist.NewsListFragment;

import java.util.function.Predicate;

/**
 * Compares the stored model with each tested element, which must be a HomeViewModel except for
 * kind 5. Kinds 7 and above use NewsListAdapter checks instead of HomeManager.
 */
public final class HomeModelFilter implements Predicate {
    public final int kind;
    public final HomeViewModel model;

    public HomeModelFilter(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.model = homeViewModel;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        HomeViewModel homeViewModel = this.model;
        switch (kind) {
            case 0:
                return HomeManager.hasSameData(homeViewModel, (HomeViewModel) obj);
            case 1:
                return HomeManager.idEqualsFirst(homeViewModel, (HomeViewModel) obj);
            case 2:
                return HomeManager.idEquals(homeViewModel, (HomeViewModel) obj);
            case 3:
                return HomeManager.hasSameId(homeViewModel, (HomeViewModel) obj);
            case 4:
                return HomeManager.idMatches(homeViewModel, (HomeViewModel) obj);
            // This is the only case whose element is a String, so an instance with kind 5 must
            // filter city strings, not models.
            case 5:
                return HomeManager.isInCity(homeViewModel, (String) obj);
            case 6:
                return HomeManager.hasSameSecondaryId(homeViewModel, (HomeViewModel) obj);
            case 7:
                return NewsListFragment.NewsListAdapter.isSameData(homeViewModel, (HomeViewModel) obj);
            default:
                return NewsListFragment.NewsListAdapter.isSameDataItem(homeViewModel, (HomeViewModel) obj);
        }
    }
}
