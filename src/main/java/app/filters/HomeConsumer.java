package app.filters;

import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.navigation.newslist.NewsListFragment;

import java.util.function.Consumer;

/**
 * target must be a HomeManager for kinds 0 to 2. For any other kind it must be a NewsListFragment,
 * and the item must be a String. A mismatch throws ClassCastException.
 */
public final class HomeConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public HomeConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                HomeManager.enableStickyOnSet((HomeManager) target, (HomeViewModel) obj);
                return;
            case 1:
                HomeManager.disableStickyOnSet((HomeManager) target, (HomeViewModel) obj);
                return;
            case 2:
                HomeManager.enableStickyOnClear((HomeManager) target, (HomeViewModel) obj);
                return;
            default:
                NewsListFragment.addCategoryTab((NewsListFragment) target, (String) obj);
                return;
        }
    }
}
