package app.filters;

import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.HomeManager;

import java.util.List;
import java.util.function.Predicate;

/**
 * Tests each item against the stored list. Kinds 0 and 1 use notInList and notInItemList, kind 2
 * uses isInNewsList, and every other value uses notInLocalList.
 */
public final class HomeListFilter implements Predicate {
    public final int kind;
    public final List list;

    public HomeListFilter(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        List list = this.list;
        switch (kind) {
            case 0:
                return HomeManager.notInList(list, (HomeViewModel) obj);
            case 1:
                return HomeManager.notInItemList(list, (HomeViewModel) obj);
            case 2:
                return HomeManager.isInNewsList(list, (HomeViewModel) obj);
            default:
                return HomeManager.notInLocalList(list, (HomeViewModel) obj);
        }
    }
}
