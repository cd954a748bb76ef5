/*
 * Collects the children of a bookmarks snapshot: each DataSnapshot passed to accept is converted
 * to an Article and appended to the shared list, through FDBManager.addArticle.
 */
package com.pelbemex.android.firebasedatabase;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ArticleCollector implements Consumer {
    public final List articles;

    public ArticleCollector(ArrayList articles) {
        this.articles = articles;
    }

    @Override
    public final void accept(Object o) {
        FDBManager.addArticle(articles, (DataSnapshot) o);
    }
}
