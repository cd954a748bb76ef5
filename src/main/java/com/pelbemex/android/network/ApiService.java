/*
 * Two Retrofit GET endpoints on the configured base URL, each with the edition as the first path
 * segment; RestClient.getService builds the implementation.
 */
package com.pelbemex.android.network;

import com.pelbemex.android.comment.model.CommentArticle;
import com.pelbemex.android.navigation.home.adapter.viewholders.papers.model.Papers;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiService {

    @GET("{edition}/getpapers?id=demo")
    Call<Papers> papersDemo(@Path("edition") String edition);

    @GET("{edition}/mostcomments")
    Call<List<CommentArticle>> getCommentedArticles(@Path("edition") String edition);

}
