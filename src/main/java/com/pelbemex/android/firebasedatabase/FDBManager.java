/*
 * Singleton that reads and writes the Firebase Realtime Database in two areas: per-user backups
 * under users/<userId> (the home screen for each edition, and bookmarks) and article interactions
 * under app-data/interactions/<env>/<edition>/<yyyy>/<MM>/<dd>/<articleId> (likes, unlikes and
 * comments). The public userId must be set before use; the backup and restore methods do nothing
 * while it is empty. Restores read once and hand their result to HomeManager or BookmarksManager;
 * restoreBookmarks feeds each child through ArticleCollector, which calls back into addArticle.
 * Writes attach no completion listener, so failures are not reported to callers.
 */
package com.pelbemex.android.firebasedatabase;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbemex.android.bookmarks.BookmarksManager;
import com.pelbemex.android.comment.model.Comment;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.navigation.home.HomeManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FDBManager {

    /**
     * Node name used in every comment path, both for writes and for the recycler query, so all of
     * them must agree on it.
     */
    private final String comments = "comments-v2";

    /**
     * Empty means no signed-in user: backup, restore and removeHome return early, while the
     * interaction methods use it as a path key as is.
     */
    public String userId = "";

    private static final FDBManager instance = new FDBManager();

    /**
     * Written as "v" by backup; restoreHomeScreen rejects any stored backup whose "v" differs.
     */
    private static int HOME_VERSION = 2;

    private DatabaseReference accountsReference;
    private DatabaseReference interactionsReference;

    public static FDBManager getInstance() {
        return instance;
    }

    /**
     * Both references are fixed at construction, which happens in the static initializer, so
     * Firebase must be initialised before the class is first loaded.
     */
    private FDBManager() {
        accountsReference = FirebaseDatabase.getInstance().getReference().child("users");
        interactionsReference = FirebaseDatabase.getInstance().getReference().child("app-data").child("interactions");
    }

    /**
     * Result of restoreHomeScreen; it is never called when userId is empty.
     */
    public interface RestoreCallback {
        void onRestored(boolean success);
    }

    // Converts a bookmark snapshot to an Article and adds it to the list
    static void addArticle(List list, DataSnapshot snapshot) {
        // Round-trips the raw map or list value through JSON so Gson can map it onto Article
        // fields.
        Gson gson = new Gson();
        list.add(gson.fromJson(gson.toJson(snapshot.getValue()), Article.class));
    }

    public void removeHome() {
        if (userId.isEmpty()) return;
        // Deletes only the current edition's backup; other editions stay.
        accountsReference.child(userId).child("homescreen").child(EditionManager.getEdition()).removeValue();
    }

    public void backup(List<HomeViewModel> items) {
        if (userId.isEmpty()) return;

        // The timestamp is stored in seconds, which is the unit restoreHomeScreen compares against
        // the expiry.
        accountsReference.child(userId).child("homescreen").child(EditionManager.getEdition()).setValue(new HashMap<String, Object>() {{
            put("items", items);
            put("timestamp", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
            put("v", HOME_VERSION);
        }});
    }

    /**
     * The callback gets false for a missing field, a version mismatch, an expired backup or an
     * empty list or a cancelled read, and true only after HomeManager holds the items.
     */
    public void restoreHomeScreen(RestoreCallback callback) {
        // Returns without invoking the callback, so a caller waiting on it gets no answer in this
        // case.
        if (userId.isEmpty()) return;

        accountsReference
                .child(userId)
                .child("homescreen")
                .child(EditionManager.getEdition())
                .addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Any one missing field counts as no backup.
                        if (snapshot.child("timestamp").getValue() == null || snapshot.child("v").getValue() == null || snapshot.child("items").getValue() == null) {
                            callback.onRestored(false);
                            return;
                        }

                        // Numbers may come back as Double or Long, so both are narrowed to a long
                        // second count.
                        long time = snapshot.child("timestamp").getValue() instanceof Double ?
                                ((Double) snapshot.child("timestamp").getValue()).longValue() :
                                (long) snapshot.child("timestamp").getValue();

                        // The cast assumes "v" was stored as a whole number, which backup does.
                        if ((long) snapshot.child("v").getValue() != HOME_VERSION) {
                            callback.onRestored(false);
                            return;
                        }

                        // Age in seconds against the HomeExpiry setting; the default of 8640000
                        // seconds is 100 days, so a backup written 101 days ago is refused.
                        if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - time > ConfigsManager.integer("HomeExpiry", 8640000)) {
                            callback.onRestored(false);
                            return;
                        }

                        Gson gson = new Gson();
                        // The TypeToken keeps the element type, so the list holds HomeViewModel
                        // objects rather than untyped maps.
                        List<HomeViewModel> items = gson.fromJson(gson.toJson(snapshot.child("items").getValue()), new TypeToken<List<HomeViewModel>>() {
                        }.getType());

                        if (items == null || items.isEmpty()) {
                            callback.onRestored(false);
                            return;
                        }
                        // HomeManager is updated before the callback fires, so the callback can
                        // read the restored items.
                        HomeManager.getInstance().setItems(items);
                        callback.onRestored(true);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        callback.onRestored(false);
                    }
                });
    }

    public void backupBookmarks(List<Article> bookmarks) {
        if (userId.isEmpty()) return;

        accountsReference.child(userId).child("bookmarks").setValue(bookmarks);
    }

    public void restoreBookmarks() {
        if (userId.isEmpty()) return;

        accountsReference
                .child(userId)
                .child("bookmarks")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        ArrayList<Article> articles = new ArrayList<>();

                        // Each child becomes one Article, in the order the snapshot yields them.
                        snapshot.getChildren().forEach(new ArticleCollector(articles));

                        // An empty or absent remote list leaves the local bookmarks untouched
                        // instead of clearing them.
                        if (!articles.isEmpty()) {
                            BookmarksManager.getInstance().setItems(articles);
                        }
                    }

                    // A failed read is ignored; bookmarks stay as they were.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * The day bucket comes from the article's stamp in seconds, formatted in the device's default
     * time zone, so likes, removals and comments for one article only meet at the same path if
     * they run under the same zone.
     */
    public void like(Article article) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        // Locale.UK fixes the digits to ASCII with zero padding, e.g. a stamp of 86400 in UTC
        // gives 1970, 01 and 02.
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);

        // Path: interactions/env/edition/yyyy/MM/dd/articleId/likes/userId holding millis; a repeat
        // like overwrites the same entry.
        interactionsReference
                .child(EnvManager.getEnv())
                .child(EditionManager.getEdition())
                .child(year)
                .child(month)
                .child(day)
                .child(article.getArticleId())
                .child("likes")
                .child(userId)
                .setValue(System.currentTimeMillis());
    }

    /**
     * Mirrors like, deleting the same userId entry.
     */
    public void removeLike(Article article) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);

        interactionsReference
                .child(EnvManager.getEnv())
                .child(EditionManager.getEdition())
                .child(year)
                .child(month)
                .child(day)
                .child(article.getArticleId())
                .child("likes")
                .child(userId)
                .removeValue();
    }

    /**
     * Clears the user's entry under "unlikes", the sibling of "likes".
     */
    public void removeUnLike(Article article) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);

        interactionsReference
                .child(EnvManager.getEnv())
                .child(EditionManager.getEdition())
                .child(year)
                .child(month)
                .child(day)
                .child(article.getArticleId())
                .child("unlikes")
                .child(userId)
                .removeValue();
    }

    /**
     * push() makes a new unique key that sorts in creation order, so each call adds a separate
     * comment.
     */
    public void comment(Article article, Comment comment) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);

        DatabaseReference commentRef = interactionsReference
                .child(EnvManager.getEnv())
                .child(EditionManager.getEdition())
                .child(year)
                .child(month)
                .child(day)
                .child(article.getArticleId())
                .child(comments)
                .push();

        // Negative millis make an ascending sort on "Added" list the newest comment first.
        commentRef.child("Added").setValue(System.currentTimeMillis() * -1);
        // The comment sits under the author's userId, which editComment and the like methods rely
        // on to find it; the two writes are separate, so one can land without the other.
        commentRef.child(userId).child("comment").setValue(comment);
    }

    /**
     * Overwrites only the comment stored under the current userId within the entry named by
     * reference; the "Added" value is kept.
     */
    public void editComment(Article article, Comment comment, String reference) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);

        interactionsReference
                .child(EnvManager.getEnv())
                .child(EditionManager.getEdition())
                .child(year)
                .child(month)
                .child(day)
                .child(article.getArticleId())
                .child(comments)
                .child(reference)
                .child(userId)
                .child("comment")
                .setValue(comment);
    }

    public void removeComment(Article article, String reference) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);

        // Walking down to userId and then back up with getParent yields the reference node itself,
        // so the whole entry goes, including "Added" and its likes.
        DatabaseReference databaseReference = interactionsReference
                .child(EnvManager.getEnv())
                .child(EditionManager.getEdition())
                .child(year)
                .child(month)
                .child(day)
                .child(article.getArticleId())
                .child(comments)
                .child(reference)
                .child(userId)
                .getParent();

        // getParent returns null only for the root, which this deep path never is.
        if (databaseReference != null) {
            databaseReference.removeValue();
        }
    }

    public FirebaseRecyclerOptions<DataSnapshot> getRecyclerOptions(LifecycleOwner lifecycleOwner, Article article) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        Query databaseReference;
        SnapshotParser<DataSnapshot> parser;

        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);

        // Same path as interactionsReference plus env, edition, date, article id and the comments
        // node, built as one slash-joined string.
        databaseReference = database.getReference(String.format("%s/%s/%s/%s/%s/%s/%s/%s/%s", "app-data", "interactions", EnvManager.getEnv(), EditionManager.getEdition(), year, month, day, article.getArticleId(), comments));
        // With no explicit ordering the query sorts by key, and push keys rise with time, so this
        // keeps the newest entries; a non-numeric ListCommentsLimit makes parseInt throw.
        databaseReference = databaseReference.limitToLast(Integer.parseInt(ConfigsManager.string("ListCommentsLimit", "200")));

        // Passes each child through unparsed, leaving the adapter to read "Added", the author key
        // and "likes" itself.
        parser = new SnapshotParser<DataSnapshot>() {
            @Override
            public DataSnapshot parseSnapshot(@NonNull DataSnapshot snapshot) {
                return snapshot;
            }
        };

        // The lifecycle owner lets FirebaseUI start and stop listening with it, so callers need
        // not manage the listener.
        return new FirebaseRecyclerOptions.Builder<DataSnapshot>().setQuery(databaseReference, parser).setLifecycleOwner(lifecycleOwner).build();
    }

    /**
     * Likes are keyed by userId inside the comment entry, so a repeat like replaces the stored
     * millis instead of adding a second like.
     */
    public void likeComment(Article article, String reference) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);

        interactionsReference
                .child(EnvManager.getEnv())
                .child(EditionManager.getEdition())
                .child(year)
                .child(month)
                .child(day)
                .child(article.getArticleId())
                .child(comments)
                .child(reference)
                .child("likes")
                .child(userId)
                .setValue(System.currentTimeMillis());
    }

    /**
     * Deletes the entry likeComment wrote for this user.
     */
    public void removeLikeComment(Article article, String reference) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);


        interactionsReference
                .child(EnvManager.getEnv())
                .child(EditionManager.getEdition())
                .child(year)
                .child(month)
                .child(day)
                .child(article.getArticleId())
                .child(comments)
                .child(reference)
                .child("likes")
                .child(userId)
                .removeValue();
    }

    /**
     * Clears the user's "unlikes" entry on the comment, beside its "likes".
     */
    public void removeUnlikeComment(Article article, String reference) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(article.getStamp()));
        String day = new SimpleDateFormat("dd", Locale.UK).format(date);
        String month = new SimpleDateFormat("MM", Locale.UK).format(date);
        String year = new SimpleDateFormat("yyyy", Locale.UK).format(date);

        interactionsReference
                .child(EnvManager.getEnv())
                .child(EditionManager.getEdition())
                .child(year)
                .child(month)
                .child(day)
                .child(article.getArticleId())
                .child(comments)
                .child(reference)
                .child("unlikes")
                .child(userId)
                .removeValue();
    }
}
