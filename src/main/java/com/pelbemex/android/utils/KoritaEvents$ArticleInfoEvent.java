package com.pelbemex.android.utils;

import com.pelbemex.android.model.article.Article;

/**
 * Message holding one Article, set once in the constructor.
 */
public class KoritaEvents$ArticleInfoEvent {
    private Article item;

    public KoritaEvents$ArticleInfoEvent(Article item) {
        this.item = item;
    }

    public Article getItem() {
        return item;
    }
}
