/*
 * One shared holder that lazily builds three Retrofit services on OkHttp clients and keeps them
 * for its lifetime. getPath fetches the environment's locations file and stores its static and
 * dynamic base URLs; s3Service and lambdaService read those only when first built, so getPath must
 * finish before their first call or the built-in defaults stay in use. Each of the three clients
 * passes through EnvManager.redirect, stores responses in a 10 MiB cache in the same
 * retrofitResponses directory, uses 60-second connect and read timeouts, rewrites Cache-Control
 * and logs full bodies. topItems chooses between two static files that list a category's top
 * articles and always reports one list or null.
 */
package com.pelbemex.android.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.babbel.mobile.android.commons.okhttpawssigner.OkHttpAwsV4Signer;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.model.Locations;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.navigation.home.adapter.viewholders.frontpage.model.FrontPageResponse;
import com.pelbemex.android.startup.FirstActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    /**
     * Created by the first getInstance call and returned to every later caller.
     */
    private static RestClient restclient;

    /**
     * The three services stay null until their getter first runs; once built they are never
     * rebuilt, even if the paths change.
     */
    private ApiService service;
    private S3Service s3Service;
    private LambdaService lambdaService;
    /**
     * Filled by getPath from the locations file; null or empty makes s3Service fall back to its
     * default base URL.
     */
    private String s3ServicePath;
    /**
     * Filled by getPath; null or empty makes lambdaService build its default base URL from the
     * Lambda prefix.
     */
    private String lambdaServicePath;

    public static RestClient getInstance() {
        if (restclient == null) {
            restclient = new RestClient();
        }
        return restclient;
    }

    /**
     * Reports false only when the request itself fails; any response, even an error status or an
     * unreadable body, reports true and leaves a path unchanged if it was not parsed. Both results
     * are posted to the main thread because OkHttp runs these callbacks on a background thread.
     */
    public void getPath(FirstActivity.SyncInterface callback) {
        String url = "https://locations-bucket.example/{ENV}/locations.json";
        url = url.replace("{ENV}", EnvManager.getEnv());
        Request request = new Request.Builder()
                .url(url)
                .build();

        // A separate client with only the redirect interceptor: no response cache, no logging and
        // no Cache-Control rewrite.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(EnvManager::redirect)
                .build();

        Call call = client.newCall(request);
        // Enqueued through the Firebase Performance wrapper so the request is timed; the callback
        // behaves as plain OkHttp.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onSyncChanged(false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // With a null body nothing is parsed, yet true is still posted below.
                if (response.body() != null) {
                    try {
                        // string() reads the whole body; a read error lands in the IOException
                        // branch.
                        Locations locations = new Gson().fromJson(response.body().string(), Locations.class);
                        // Gson reads an empty body as null; it is no locations file either.
                        if (locations == null) {
                            throw new JsonParseException("empty locations file");
                        }
                        s3ServicePath = locations.getStaticContent();
                        lambdaServicePath = locations.getDynamicContent();
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Posted after the fields are written, so a listener that calls s3Service or
                // lambdaService next sees the new paths.
                new Handler(Looper.getMainLooper()).post(() -> callback.onSyncChanged(true));
            }
        });
    }

    /**
     * Built on first call; the BaseUrl config value is read only then, so later config changes do
     * not reach this service.
     */
    public ApiService getService() {
        if (service == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            //http client
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            // Added first, so every later interceptor sees the request as EnvManager.redirect left
            // it.
            client.addInterceptor(EnvManager::redirect);

            //cache directory
            File httpCacheDirectory = new File(KoritaApplication.getContext().getCacheDir().toString() + "/retrofitResponses");

            //set cache size and directory
            client.cache(new Cache(httpCacheDirectory, 10 * 1024 * 1024));

            //set timeout seconds
            client.connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS);

            //set cache interceptors
            client.interceptors().add(chain -> {
                Request request = chain.request();
                // The max-age comes from the cacheTime config value, e.g. with no value set the
                // header becomes "public, max-age=240", i.e. 240 seconds.
                String cacheControl = "public, max-age=".concat(ConfigsManager.string("cacheTime", "240"));
                Response response = chain.proceed(request.newBuilder().build());
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControl)
                        .build();
            });
            // A network interceptor's output is what OkHttp writes to the cache, so this rewrite
            // sets how long a stored response may be reused.
            client.networkInterceptors().add(chain -> {
                Request request = chain.request();
                String cacheControl = "public, max-age=".concat(ConfigsManager.string("cacheTime", "240"));
                Response response = chain.proceed(request.newBuilder().build());
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControl)
                        .build();
            });
            // Added after the other application interceptors and set to BODY, so it logs headers
            // and full bodies of the redirected request.
            client.addInterceptor(loggingInterceptor);

            // Retrofit requires the base URL, whether from config or the default, to end with a
            // slash.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ConfigsManager.string("BaseUrl", "https://news.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client.build())
                    .build();

            // Retrofit builds the ApiService implementation from the annotated interface.
            service = retrofit.create(ApiService.class);
        }
        return service;
    }

    /**
     * Built the same way as getService, with the same cache, timeouts, header rewrite and logging;
     * only the base URL choice differs.
     */
    public LambdaService lambdaService() {
        if (lambdaService == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            //http client
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            client.addInterceptor(EnvManager::redirect);

            //cache directory
            File httpCacheDirectory = new File(KoritaApplication.getContext().getCacheDir().toString() + "/retrofitResponses");

            //set cache size and directory
            client.cache(new Cache(httpCacheDirectory, 10 * 1024 * 1024));

            //set timeout seconds
            client.connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS);

            //set cache interceptors
            client.interceptors().add(chain -> {
                Request request = chain.request();
                String cacheControl = "public, max-age=".concat(ConfigsManager.string("cacheTime", "240"));
                Response response = chain.proceed(request.newBuilder().build());
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControl)
                        .build();
            });
            client.networkInterceptors().add(chain -> {
                Request request = chain.request();
                String cacheControl = "public, max-age=".concat(ConfigsManager.string("cacheTime", "240"));
                Response response = chain.proceed(request.newBuilder().build());
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControl)
                        .build();
            });
            client.addInterceptor(loggingInterceptor);

            String lambdaPath;
            // TextUtils.isEmpty covers both null and "", i.e. getPath has not run, failed or found
            // no dynamic path.
            if (TextUtils.isEmpty(lambdaServicePath)) {
                // The placeholder is replaced by EnvManager.lambdaPrefix, so each environment
                // reaches its own API Gateway host.
                lambdaPath = "https://{PREFIX}.execute-api.eu-west-1.amazonaws.com/".replace("{PREFIX}", EnvManager.lambdaPrefix());
            } else {
                // A path from the locations file must end with a slash, or Retrofit rejects it
                // when building.
                lambdaPath = lambdaServicePath;
            }

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(lambdaPath)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client.build())
                    .build();

            lambdaService = retrofit.create(LambdaService.class);
        }
        return lambdaService;
    }

    /**
     * Unlike the other two services, requests are signed with AWS Signature V4 for the eu-west-1
     * region and the s3 service, and there is no application-level Cache-Control rewrite.
     */
    public S3Service s3Service() {
        if (s3Service == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            //http client
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            // Runs before the signing interceptor, so the request that gets signed is the one
            // redirect produced.
            client.addInterceptor(EnvManager::redirect);

            //cache directory
            File httpCacheDirectory = new File(KoritaApplication.getContext().getCacheDir().toString() + "/retrofitResponses");

            //set cache size and directory
            client.cache(new Cache(httpCacheDirectory, 10 * 1024 * 1024));

            //set timeout seconds
            client.connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS);

            OkHttpAwsV4Signer signer = new OkHttpAwsV4Signer("eu-west-1", "s3");

            //set signing and cache interceptors
            client.interceptors().add(new AwsSigingInterceptor(signer));
            // Only this network interceptor rewrites the header here, with a default of 300, e.g.
            // "public, max-age=300" when cacheTime is unset.
            client.networkInterceptors().add(chain -> {
                Request request = chain.request();
                String cacheControl = "public, max-age=".concat(ConfigsManager.string("cacheTime", "300"));
                Response response = chain.proceed(request.newBuilder().build());
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControl)
                        .build();
            });
            // Last of the application interceptors, so it logs the request after redirect and
            // signing have changed it.
            client.addInterceptor(loggingInterceptor);

            String s3Path;
            // Null or empty means getPath has not run, failed or found no static path, so the
            // default host is used.
            if (TextUtils.isEmpty(s3ServicePath)) {
                s3Path = "https://static-content.example/";
            } else {
                s3Path = s3ServicePath;
            }

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(s3Path)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client.build())
                    .build();

            // Built once; later changes to s3ServicePath do not reach this instance.
            s3Service = retrofit.create(S3Service.class);
        }
        return s3Service;
    }

    /**
     * The result is null on any failure or missing data.
     */
    public void topItems(String source, String category, TopItemsCallback completion) {
        // A source equal to its category, ignoring case, reads the top_category file. Any other
        // source reads the front page file for that category.
        // A screen opened without a source names no file, so it gets null.
        if (source == null) {
            // Called on the caller's thread, unlike the network results, which come through
            // Retrofit's callback.
            completion.onTopItemsLoaded(null);
            return;
        }
        if (source.equalsIgnoreCase(category)) {
            // The source goes into the path as it is, and the edition is upper-cased as in the
            // other static-file requests.
            retrofit2.Call<List<Article>> topItems = s3Service().topItems(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), source);
            topItems.enqueue(new retrofit2.Callback<List<Article>>() {
                @Override
                public void onResponse(retrofit2.Call<List<Article>> call, retrofit2.Response<List<Article>> response) {
                    // Retrofit gives a null body for an error status, so that case also reports
                    // null.
                    completion.onTopItemsLoaded(response.body());
                }

                @Override
                public void onFailure(retrofit2.Call<List<Article>> call, Throwable t) {
                    completion.onTopItemsLoaded(null);
                }
            });
        } else {
            // Spaces and dots become underscores, e.g. "St. Mary News" becomes "St._Mary_News" and
            // then "St__Mary_News".
            String escaped = source.replace(" ", "_").replace(".", "_");
            retrofit2.Call<FrontPageResponse> topItems = s3Service().frontpage(EnvManager.getEnv(), EditionManager.getEdition().toUpperCase(), category, escaped);
            topItems.enqueue(new retrofit2.Callback<FrontPageResponse>() {
                @Override
                public void onResponse(retrofit2.Call<FrontPageResponse> call, retrofit2.Response<FrontPageResponse> response) {
                    if (response.body() != null) {
                        // The secondary list from the reply is changed in place and returned; it
                        // is not copied.
                        List<Article> articles = response.body().getSecondaryItems();
                        // Both parts are needed; a reply missing either the main item or the
                        // secondary list reports null.
                        if (articles != null && response.body().getMainItem() != null) {
                            // The main item goes first, e.g. main M with secondaries [A, B] gives
                            // [M, A, B].
                            articles.add(0, response.body().getMainItem());
                            completion.onTopItemsLoaded(articles);
                            return;
                        }
                    }
                    completion.onTopItemsLoaded(null);
                }

                @Override
                public void onFailure(retrofit2.Call<FrontPageResponse> call, Throwable t) {
                    completion.onTopItemsLoaded(null);
                }
            });
        }
    }

    /**
     * Each topItems call calls this exactly once, with a list or with null.
     */
    public interface TopItemsCallback {
        void onTopItemsLoaded(List<Article> items);
    }
}
