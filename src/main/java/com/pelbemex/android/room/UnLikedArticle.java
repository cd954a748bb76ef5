package com.pelbemex.android.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An article the user disliked, kept by id.
 */
@Entity(tableName = "unliked_articles")
public class UnLikedArticle {

    @PrimaryKey
    @NonNull
    public String articleId = "";
}
