package app.filters;

import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.navigation.home.adapter.viewholders.frontpage.FrontPageViewHolder;

import java.util.Set;
import java.util.function.Predicate;

/**
 * For kind 0, target must be a Set and the items HomeViewModels. For any other kind, target must
 * be an Article and the items Articles.
 */
public final class ArticleFilter implements Predicate {
    public final int kind;
    public final Object target;

    public ArticleFilter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return HomeManager.isInLocalities((Set) target, (HomeViewModel) obj);
            default:
                return FrontPageViewHolder.isSameArticle((Article) target, (Article) obj);
        }
    }
}
