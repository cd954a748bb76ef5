/*
 * Creates the single Room database, stored in the "articles_database" file, lazily and once per
 * process. getDatabase uses double-checked locking on a volatile field, so the build runs at most
 * once even under concurrent first calls.
 */
package com.pelbemex.android.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's one Room database, holding the interaction tables.
 */
@Database(entities = {LikedArticle.class, UnLikedArticle.class, CommentedArticle.class}, version = 1, exportSchema = false)
public abstract class ArticleDatabase extends RoomDatabase {

    private static volatile ArticleDatabase instance;

    public abstract ArticleDao articleDao();

    static ArticleDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (ArticleDatabase.class) {
                if (instance == null) {
                    // Builds from the application context, so the instance does not hold on to the
                    // context it was called with.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ArticleDatabase.class, "articles_database").build();
                }
            }
        }
        return instance;
    }
}
