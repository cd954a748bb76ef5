package app.filters;

import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.HomeManager;

import java.util.function.Predicate;

/**
 * Unlike the static filters, this calls instance methods on the stored manager, so a null manager
 * throws. kind 0 tests isSticky, and other kinds test isStickyEnabled.
 */
public final class StickyFilter implements Predicate {
    public final int kind;
    public final HomeManager manager;

    public StickyFilter(HomeManager homeManager, int i) {
        this.kind = i;
        this.manager = homeManager;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        HomeManager homeManager = this.manager;
        switch (kind) {
            case 0:
                return homeManager.isSticky((HomeViewModel) obj);
            default:
                return homeManager.isStickyEnabled((HomeViewModel) obj);
        }
    }
}
