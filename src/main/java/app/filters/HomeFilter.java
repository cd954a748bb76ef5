package app.filters;

import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.HomeManager;

import java.util.function.Predicate;

/**
 * A predicate over HomeViewModel that holds no state. Kinds 0 to 4 pick a specific check, and
 * every other value picks the weather-collection check. Any other element type throws
 * ClassCastException.
 */
public final class HomeFilter implements Predicate {
    public final int kind;

    public HomeFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return HomeManager.isNotLocalNews((HomeViewModel) obj);
            case 1:
                return HomeManager.isFrontPage((HomeViewModel) obj);
            case 2:
                return HomeManager.isNotCollectionAd((HomeViewModel) obj);
            case 3:
                return HomeManager.isNotCategories((HomeViewModel) obj);
            case 4:
                return HomeManager.isNotBreaking((HomeViewModel) obj);
            default:
                return HomeManager.isNotWeatherCollection((HomeViewModel) obj);
        }
    }
}
