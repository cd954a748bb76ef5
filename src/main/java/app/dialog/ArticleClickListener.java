package app.dialog;

import android.view.View;

import com.pelbemex.android.customviews.ViewInteractions;
import com.pelbemex.android.model.article.Article;

/**
 * kind 0 sends clicks to the "more" handler. Every other value, including negatives, goes to the
 * info handler.
 */
public final class ArticleClickListener implements View.OnClickListener {
    public final int kind;
    public final Article article;

    public ArticleClickListener(Article article, int i) {
        this.kind = i;
        this.article = article;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewInteractions.onMoreClicked(this.article, view);
                return;
            default:
                ViewInteractions.onInfoClicked(this.article, view);
                return;
        }
    }
}
