/*
 * Contract for screens that can share or save a given article.
 */
package com.pelbemex.android.base;

import com.pelbemex.android.model.article.Article;

public interface ArticleActivityInterface {

    void shareItem(Article article);

    void saveItem(Article article);
}
