package com.pelbemex.android.utils;

import com.pelbemex.android.model.article.Article;

/**
 * Wraps one Article for subscribers; it has no other state.
 */
public class KoritaEvents$CommentEvent {
    private Article item;

    public KoritaEvents$CommentEvent(Article item) {
        this.item = item;
    }

    public Article getItem() {
        return item;
    }
}
