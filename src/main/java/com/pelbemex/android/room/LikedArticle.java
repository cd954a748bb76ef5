/*
 * Room entity for liked_articles, one row per article id; Room uses the empty constructor, and the
 * @Ignore'd constructor takes the id from an Article.
 */
package com.pelbemex.android.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.pelbemex.android.model.article.Article;

/**
 * An article the user liked, kept by id.
 */
@Entity(tableName = "liked_articles")
public class LikedArticle {

    @PrimaryKey
    @NonNull
    public String articleId = "";

    public LikedArticle() {
    }

    @Ignore
    public LikedArticle(Article article) {
        this.articleId = article.getArticleId();
    }
}
