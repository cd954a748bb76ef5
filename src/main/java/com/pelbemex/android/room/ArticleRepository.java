/*
 * Gives the rest of the app one entry point to the liked, disliked and commented article tables,
 * using the DAO that the constructor takes from ArticleDatabase.getDatabase. Getters hand the
 * DAO's LiveData straight through, while every insert and delete is queued on one writer thread,
 * so callers return before anything is written.
 */
package com.pelbemex.android.room;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Wraps the DAO. Reads are LiveData, which Room fills off the main thread; writes run on one
 * background thread, in the order they are made.
 */
public class ArticleRepository {

    /**
     * Static, so all repository instances share this one thread and their writes never interleave;
     * an insert followed by deleteLike for the same id, for example, leaves no row.
     */
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    private final ArticleDao dao;

    public ArticleRepository(Application application) {
        dao = ArticleDatabase.getDatabase(application).articleDao();
    }

    public LiveData<List<LikedArticle>> getLikes() {
        return dao.getLikes();
    }

    public LiveData<List<UnLikedArticle>> getUnLikes() {
        return dao.getUnLikes();
    }

    public LiveData<List<CommentedArticle>> getComments() {
        return dao.getComments();
    }

    public void insert(LikedArticle article) {
        // Returns before the row exists; observers of getLikes see it only once this task runs and
        // Room re-queries the table.
        writer.execute(() -> dao.insert(article));
    }

    public void insert(CommentedArticle article) {
        writer.execute(() -> dao.insert(article));
    }

    public void deleteLike(String articleId) {
        writer.execute(() -> dao.deleteLike(articleId));
    }

    public void deleteUnlike(String articleId) {
        writer.execute(() -> dao.deleteUnlike(articleId));
    }

    public void deleteComment(String articleId) {
        writer.execute(() -> dao.deleteComment(articleId));
    }
}
