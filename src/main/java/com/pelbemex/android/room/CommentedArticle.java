/*
 * Room entity mapping one commented_articles row per article id; Room builds rows with the
 * no-argument constructor, while the @Ignore'd one copies the id from an Article.
 */
package com.pelbemex.android.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.pelbemex.android.model.article.Article;

/**
 * An article the user commented on, kept by id.
 */
@Entity(tableName = "commented_articles")
public class CommentedArticle {

    @PrimaryKey
    @NonNull
    public String articleId = "";

    public CommentedArticle() {
    }

    @Ignore
    public CommentedArticle(Article article) {
        this.articleId = article.getArticleId();
    }
}
