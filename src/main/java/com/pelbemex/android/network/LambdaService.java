/*
 * Retrofit declarations for the dynamic-content API whose base URL RestClient.lambdaService picks.
 * Every path starts with the environment segment, and every other input is a query parameter,
 * except in contact, which posts a ContactMessage serialized by Gson as the JSON body. Retrofit
 * drops a query parameter whose value is null, so callers can pass null for any optional value.
 */
package com.pelbemex.android.network;

import com.pelbemex.android.model.ContactMessage;
import com.pelbemex.android.model.ContactResponse;
import com.pelbemex.android.model.SearchResponse;
import com.pelbemex.android.model.Secret;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.model.frontpages.PapersTab;
import com.pelbemex.android.model.weather.ForecastResponse;
import com.pelbemex.android.model.weather.WeatherItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LambdaService {

    /**
     * For example, passing null for next sends only edition, source and category.
     */
    @GET("{env}/articles")
    Call<Articles> articles(
            @Path("env") String environment,
            @Query("edition") String edition,
            @Query("source") String source,
            @Query("category") String category,
            @Query("next") String next
    );

    /**
     * The reply is parsed into a ContactResponse from the JSON body by the Gson converter.
     */
    @POST("{env}/contact")
    Call<ContactResponse> contact(@Path("env") String environment, @Body ContactMessage message);

    /**
     * Same path and query names as weather below; the two differ only in the type the reply is
     * parsed into.
     */
    @GET("{env}/weather")
    Call<ForecastResponse> forecast(
            @Path("env") String environment,
            @Query("edition") String edition,
            @Query("lat") String lat,
            @Query("lon") String lon,
            @Query("city") String city,
            @Query("type") String type
    );

    @GET("{env}/papers")
    Call<PapersTab> papers(@Path("env") String environment, @Query("category") String category, @Query("next") String next);

    /**
     * The term is sent as a query value, so Retrofit URL-encodes spaces and other reserved
     * characters.
     */
    @GET("{env}/search")
    Call<SearchResponse> search(@Path("env") String environment,
                                @Query("edition") String edition, @Query("term") String term, @Query("next") String next);

    @GET("{env}/hello")
    Call<Secret> secret(@Path("env") String environment);

    /**
     * Returns the same Articles type as the articles endpoint, keyed by a channel id and a next
     * value.
     */
    @GET("{env}/videos")
    Call<Articles> videos(@Path("env") String environment, @Query("channelId") String channelId, @Query("next") String next);

    /**
     * The type value is the last query parameter, as in forecast, but here the body is read as a
     * single WeatherItem.
     */
    @GET("{env}/weather")
    Call<WeatherItem> weather(@Path("env") String environment,
                              @Query("edition") String edition,
                              @Query("lat") String lat,
                              @Query("lon") String lon,
                              @Query("city") String city,
                              @Query("type") String weatherType);
}
