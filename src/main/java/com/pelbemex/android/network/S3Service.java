/*
 * Retrofit declarations for static JSON files on the base URL chosen by RestClient.s3Service,
 * whose client signs every request. Every endpoint is a GET whose path is built only from @Path
 * values, with no query parameters, and every reply is read by the Gson converter. Files are
 * grouped by a leading folder for their kind. Most take the environment and edition; colors and
 * images take only the edition, and configs also takes a version.
 */
package com.pelbemex.android.network;

import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.model.configs.ConfigsModel;
import com.pelbemex.android.model.edithome.SourceImages;
import com.pelbemex.android.model.frontpages.PapersTab;
import com.pelbemex.android.navigation.home.adapter.viewholders.frontpage.model.FrontPageResponse;
import com.pelbemex.android.navigation.home.model.CollectionViewModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface S3Service {

    /**
     * Unlike the other files, the order here is edition, then version, then environment.
     */
    @GET("configs/news/android/{edition}/{version}/{env}/configs.json")
    Call<ConfigsModel> configs(
            @Path("edition") String edition,
            @Path("version") String version,
            @Path("env") String environment
    );

    /**
     * Same folder layout as videoList below, with a fixed segment where home takes a version
     * value.
     */
    @GET("support_data/{env}/{edition}/9/news_list.json")
    Call<List<HomeViewModel>> newsList(
            @Path("env") String environment,
            @Path("edition") String edition
    );

    /**
     * Spaces and dots in the source must already be underscores, as topItems makes them.
     */
    @GET("frontpage/news/{env}/{edition}/{category}/{source}.json")
    Call<FrontPageResponse> frontpage(
            @Path("env") String environment,
            @Path("edition") String edition,
            @Path("category") String category,
            @Path("source") String source
    );

    /**
     * The source is not escaped; RestClient.topItems uses this file only when the source equals
     * the category, ignoring case.
     */
    @GET("top_category/news/{env}/{edition}/{source}.json")
    Call<List<Article>> topItems(
            @Path("env") String environment,
            @Path("edition") String edition,
            @Path("source") String source
    );

    /**
     * Returns the same Articles type as LambdaService.articles, read from a static file keyed by
     * category and source.
     */
    @GET("collection/news/{env}/{edition}/{category}/{source}.json")
    Call<Articles> collection(
            @Path("env") String environment,
            @Path("edition") String edition,
            @Path("category") String category,
            @Path("source") String source
    );

    /**
     * VideosFragment requests this list with the upper-cased edition and shows each entry as a
     * row.
     */
    @GET("support_data/{env}/{edition}/9/videos.json")
    Call<List<HomeViewModel>> videoList(
            @Path("env") String environment,
            @Path("edition") String edition
    );

    /**
     * Read as a CollectionViewModel, the type that VideosFragmentAdapter stores on a row through
     * cachedArticles.
     */
    @GET("videos/news/{env}/{edition}/{id}.json")
    Call<CollectionViewModel> videos(
            @Path("env") String environment,
            @Path("edition") String edition,
            @Path("id") String youtubeId
    );

    /**
     * The only support_data file whose middle segment is a caller-supplied version.
     */
    @GET("support_data/{env}/{edition}/{version}/home_screen.json")
    Call<List<HomeViewModel>> home(
            @Path("env") String environment,
            @Path("edition") String edition,
            @Path("version") String version
    );

    /**
     * Gson reads the JSON object as a plain string-to-string map.
     */
    @GET("colors/news/{edition}/colors.json")
    Call<Map<String, String>> colors(
            @Path("edition") String edition
    );

    /**
     * Returns a list of PapersTab, while LambdaService.papers returns a single PapersTab for one
     * category and next value.
     */
    @GET("papers/news/{env}/{edition}/papers.json")
    Call<List<PapersTab>> papers(
            @Path("env") String environment,
            @Path("edition") String edition
    );

    /**
     * Each element is read as the nested SourceImages.SourceImage type.
     */
    @GET("images/news/{edition}/images.json")
    Call<List<SourceImages.SourceImage>> images(
            @Path("edition") String edition
    );

}
