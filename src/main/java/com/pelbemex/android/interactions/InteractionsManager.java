/*
 * Keeps the user's liked, disliked and commented article ids in memory, loads them once from the
 * Room-backed ArticleRepository, and writes each change to that repository and to Firebase through
 * FDBManager. Each like change is also reported to a remote endpoint that is signed with AWS
 * Signature Version 4 and sent without waiting. init(Application) must run before getInstance().
 * The three sets stay null until the repository delivers its first list, so like, comment and the
 * query methods depend on that first delivery.
 */
package com.pelbemex.android.interactions;

import android.app.Application;

import com.babbel.mobile.android.commons.okhttpawssigner.OkHttpAwsV4Signer;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.pelbemex.android.base.CredentialsHandler;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.firebasedatabase.FDBManager;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.room.ArticleRepository;
import com.pelbemex.android.room.CommentedArticle;
import com.pelbemex.android.room.LikedArticle;
import com.pelbemex.android.room.UnLikedArticle;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InteractionsManager {
    /**
     * Singleton set only by init(); getInstance() throws instead of creating it, because creating
     * it needs an Application.
     */
    private static InteractionsManager instance;
    private final ArticleRepository repository;
    /**
     * After the first load these sets are updated only by this class, and they are kept in step
     * with the repository by the insert and delete calls below.
     */
    private Set<String> likes;
    private Set<String> unlikes;
    private Set<String> comments;

    /**
     * observeForever has no lifecycle owner, so the observers stay registered for as long as the
     * singleton lives.
     */
    private InteractionsManager(Application application) {
        this.repository = new ArticleRepository(application);
        this.repository.getLikes().observeForever(this::initLikes);
        this.repository.getUnLikes().observeForever(this::initUnlikes);
        this.repository.getComments().observeForever(this::initComments);
    }

    public static InteractionsManager getInstance() {
        if (instance == null)
            throw new IllegalStateException("InteractionsManager is not initialized");
        return instance;
    }

    /**
     * Later calls are ignored, so the first Application passed in is the one the repository uses.
     */
    public static void init(Application application) {
        if (instance == null)
            instance = new InteractionsManager(application);
    }

    private static String likedArticleId(LikedArticle likedArticle) {
        return likedArticle.articleId;
    }

    /**
     * Only the first emission fills the set. Later emissions, including those caused by this
     * class's own inserts and deletes, are ignored so they cannot overwrite the in-memory set.
     */
    private void initLikes(List<LikedArticle> likedArticles) {
        if (likes == null)
            likes = likedArticles.stream().map(InteractionsManager::likedArticleId).collect(Collectors.toSet());
    }

    private static String unlikedArticleId(UnLikedArticle unLikedArticle) {
        return unLikedArticle.articleId;
    }

    private void initUnlikes(List<UnLikedArticle> unLikedArticles) {
        if (unlikes == null)
            unlikes = unLikedArticles.stream().map(InteractionsManager::unlikedArticleId).collect(Collectors.toSet());
    }

    private static String commentedArticleId(CommentedArticle commentedArticle) {
        return commentedArticle.articleId;
    }

    private void initComments(List<CommentedArticle> commentedArticles) {
        if (comments == null)
            comments = commentedArticles.stream().map(InteractionsManager::commentedArticleId).collect(Collectors.toSet());
    }

    /**
     * Toggles the like and always clears an earlier dislike. For an article that was disliked and
     * not liked, this removes the dislike and sends "undislike", then adds the like and sends
     * "like", which is two remote requests. For an article that was already liked, it only removes
     * the like and sends "unlike".
     */
    public void like(Article article) {
        if (unlikes.contains(article.getArticleId())) {
            unlikes.remove(article.getArticleId());
            repository.deleteUnlike(article.getArticleId());
            FDBManager.getInstance().removeUnLike(article);
            updateInteraction(article, "undislike");
        }

        if (likes.contains(article.getArticleId())) {
            likes.remove(article.getArticleId());
            repository.deleteLike(article.getArticleId());
            FDBManager.getInstance().removeLike(article);
            updateInteraction(article, "unlike");
        } else {
            likes.add(article.getArticleId());
            repository.insert(new LikedArticle(article));
            FDBManager.getInstance().like(article);
            updateInteraction(article, "like");
        }
    }

    /**
     * Set.add returns false for an id that is already present, so the row is inserted only once
     * for each article.
     */
    public void comment(Article article) {
        if (comments.add(article.getArticleId()))
            repository.insert(new CommentedArticle(article));
    }

    /**
     * Deletes from the repository only when the id was actually in the set.
     */
    public void unComment(Article article) {
        if (comments.remove(article.getArticleId()))
            repository.deleteComment(article.getArticleId());
    }

    public boolean isLiked(Article article) {
        return likes.contains(article.getArticleId());
    }

    public boolean isCommented(Article article) {
        return comments.contains(article.getArticleId());
    }

    /**
     * The placeholders are filled in by plain string replacement. The article id and the action
     * are inserted without URL encoding, so they are expected to be safe in a query string.
     */
    public void updateInteraction(Article article, String interaction) {
        String url = "https://{PREFIX}.execute-api.eu-west-1.amazonaws.com/{ENV}/interaction?id={ID}&action={ACTION}"
                .replace("{PREFIX}", EnvManager.lambdaPrefix())
                .replace("{ENV}", EnvManager.getEnv())
                .replace("{ID}", article.getArticleId())
                .replace("{ACTION}", interaction);

        // Basic ISO 8601 timestamp in UTC, the form that the x-amz-date header and the SigV4
        // signature expect; Locale.US keeps the digits ASCII.
        DateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        // A new client is built for each call, and every request goes through EnvManager.redirect.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(EnvManager::redirect).build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("x-amz-date", sdf.format(new Date()))
                .addHeader("Host", "{PREFIX}.execute-api.eu-west-1.amazonaws.com".replace("{PREFIX}", EnvManager.lambdaPrefix()))
                .build();

        // Signing has to come after x-amz-date and Host are set, because those headers are part of
        // the signature; the credentials are read from CredentialsHandler each time.
        request = new OkHttpAwsV4Signer("eu-west-1", "execute-api").sign(request, CredentialsHandler.getAccessKeyId(), CredentialsHandler.getSecretAccessKey());

        // Fire-and-forget: enqueue runs the call asynchronously through the Firebase Performance
        // wrapper, and failures are not reported back to the caller.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection and body.
                response.close();
            }
        });
    }

}
