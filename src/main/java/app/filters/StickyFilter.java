/*
 * Adapts two sticky checks on the home manager into one Predicate, with kind choosing which check
 * runs on each tested object.
 */
package app.filters;

import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.HomeManager;

import java.util.function.Predicate;

public final class StickyFilter implements Predicate {
    public final int kind;
    public final HomeManager manager;

    public StickyFilter(HomeManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final boolean test(Object obj) {
        // Every kind except 0, negatives included, takes the enabled check.
        switch (kind) {
            case 0:
                return manager.isSticky((HomeViewModel) obj);
            default:
                return manager.isStickyEnabled((HomeViewModel) obj);
        }
    }
}
