package com.pelbemex.android.utils;

import com.pelbemex.android.model.article.Article;

/**
 * Carries a single Article; there are no setters after construction.
 */
public class KoritaEvents$ArticleMoreEvent {
    private Article item;

    public KoritaEvents$ArticleMoreEvent(Article item) {
        this.item = item;
    }

    public Article getItem() {
        return item;
    }
}
