package com.pelbemex.android.bookmarks;

import android.text.TextUtils;
import android.util.Log;

import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.firebasedatabase.FDBManager;
import com.pelbemex.android.model.article.Article;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide bookmark store. It holds an in-memory list loaded once from a per-edition file, and
 * every change is written back and backed up.
 */
public class BookmarksManager {
    public final String TAG = getClass().getSimpleName();

    private static BookmarksManager instance;
    // One writer thread, so writes land in the order they were asked for.
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();
    private List<Article> items;

    private BookmarksManager() { }

    public static BookmarksManager getInstance() {
        if (instance == null) {
            instance = new BookmarksManager();
        }

        return instance;
    }

    /**
     * @return The items. The first call to this function will grab the items from disk
     */
    public List<Article> getItems() {
        // Loaded only once. After that, the cached list is returned even if the current edition
        // changes.
        if (items == null) {
            items = loadItemsFromDisk(null);
        }

        // Covers a file whose stored object was null.
        if (items == null) {
            items = new ArrayList<>();
        }

        return items;
    }

    /**
     * Saves the List of items to memory and to disk.
     *
     * @param items The list to store. Can be null.
     */
    public void setItems(List<Article> items) {
        this.items = items;
        // Both nulls mean the current edition's file, as read when the write runs, and a copy of
        // this.items taken now.
        saveItemsToDisk(null, null);

        FDBManager.getInstance().backupBookmarks(items);
    }

    public boolean contains(Article item) {
        // Matches by article id, ignoring case. The given item's id must be non-null.
        return getItems().stream().anyMatch(it -> item.getArticleId().equalsIgnoreCase(it.getArticleId()));
    }

    /**
     * Adds the item to the front of the List of items in memory and saves it to disk.
     *
     * @param item The item to add
     */
    public void saveItem(Article item){
        List<Article> current = getItems();
        // This duplicate check uses Article.equals through List.contains, not the id match used by
        // contains().
        if(!current.contains(item)) {
            // Inserting at index 0 keeps the newest bookmarks first.
            current.add(0, item);
            setItems(current);
        }
    }

    /**
     * Deletes the item with the same article id from the List of items in memory and on disk.
     *
     * @param item The item to delete
     */
    public void deleteItem(Article item){
        List<Article> current = getItems();
        Optional<Article> saved = current.stream().filter(it -> it.getArticleId().equalsIgnoreCase(item.getArticleId())).findFirst();
        // Only the first id match is removed. With no match, nothing is written or backed up.
        if(saved.isPresent()) {
            current.remove(saved.get());
            setItems(current);
        }
    }

    /**
     * Loads the Bookmarks items for a Edition from a cache on disk.
     *
     * @param edition The edition to load items for, or empty for the current edition
     * @return The Bookmarks items for a Edition from a cache on disk except when an error occurs, which returns an empty List
     */
    private List<Article> loadItemsFromDisk(String edition) {
        Log.d(TAG, "Bookmarks Home from disk");
        // Gives filesDir + "/" + edition + "_bookmarks", so each edition has its own file.
        String fileName = File.separator + (TextUtils.isEmpty(edition) ? EditionManager.getEdition() : edition) + "_bookmarks";

        try (FileInputStream fis = new FileInputStream(KoritaApplication.getContext().getFilesDir() + fileName);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            List<Article> items = (List<Article>) ois.readObject();

            ois.close();

            return items;
        }
        catch (IOException | ClassNotFoundException e) {
            Log.d(TAG, "Failed to load Bookmarks from disk");
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Saves the items for a Edition so that it can be cached on disk.
     *
     * @param edition The edition to save items for, or empty for the current edition
     * @param items The items to write, or null for the items in memory
     */
    void saveItemsToDisk(final String edition, final List<Article> items) {
        // The write runs on the writer thread, so callers return before it finishes, and failures are
        // only logged. It writes a copy, so later changes to the list cannot disturb it.
        final List<Article> source = items == null ? this.items : items;
        final List<Article> copy = source == null ? null : new ArrayList<>(source);
        writer.execute(new Runnable() {
            public void run() {
                try {
                    String fileName = File.separator + (TextUtils.isEmpty(edition) ? EditionManager.getEdition() : edition) + "_bookmarks";
                    FileOutputStream fos = new FileOutputStream(KoritaApplication.getContext().getFilesDir() + fileName);
                    try (fos) {
                    ObjectOutputStream oos = new ObjectOutputStream(fos);
                    oos.writeObject(copy);
                    oos.close();
                    }

                    Log.d(TAG, "Bookmarks successfully written to disk");
                }
                catch (IOException e) {
                    Log.d(TAG, "Failed to write Bookmarks to disk");
                    e.printStackTrace();
                }
            }
        });
    }
}
