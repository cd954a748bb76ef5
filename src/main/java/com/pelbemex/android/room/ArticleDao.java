/*
 * Declares the Room queries on the liked_articles, unliked_articles and commented_articles tables.
 * Each getter returns LiveData that Room re-queries and emits again when its table changes. The
 * inserts replace any existing row with the same primary key, and each delete removes the rows
 * matching an articleId. A delete that matches nothing changes nothing.
 */
package com.pelbemex.android.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Room generates the implementation; ArticleDatabase.articleDao() returns it.
 */
@Dao
public interface ArticleDao {

    @Query("SELECT * FROM liked_articles")
    LiveData<List<LikedArticle>> getLikes();

    @Query("SELECT * FROM unliked_articles")
    LiveData<List<UnLikedArticle>> getUnLikes();

    @Query("SELECT * FROM commented_articles")
    LiveData<List<CommentedArticle>> getComments();

    /**
     * REPLACE means inserting an article whose key already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LikedArticle article);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CommentedArticle article);

    @Query("DELETE FROM liked_articles WHERE articleId = :articleId")
    void deleteLike(String articleId);

    @Query("DELETE FROM unliked_articles WHERE articleId = :articleId")
    void deleteUnlike(String articleId);

    @Query("DELETE FROM commented_articles WHERE articleId = :articleId")
    void deleteComment(String articleId);
}
