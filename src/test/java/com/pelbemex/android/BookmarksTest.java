/*
 * Drives the bookmarks screen under Robolectric. Articles are saved through BookmarksManager, the
 * favourites screen is opened with ActivityCannon, and its rows are tapped, swiped with synthetic
 * touch events and checked against the manager's list. BookmarksManager is a shared singleton, so
 * each case first empties its items. swipeLeft feeds one whole gesture through the main looper.
 * One case reads the bookmarks file back from app storage to check that many background writes
 * settle on the final list.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelbemex.android.bookmarks.BookmarksManager;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.web.WebActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    /**
     * Runs once, before any case in this class, so every case can reach its data through Host.
     */
    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Each case starts, as a fresh install does, with no bookmarks. */
    @Before
    public void noBookmarks() {
        BookmarksManager.getInstance().getItems().clear();
    }

    /** A horizontal drag across the row, right to left, as a finger swipes it. */
    static void swipeLeft(RecyclerView list, View row) {
        // The touch is made at the row's vertical centre, so every event lands inside that row; x
        // starts 5 px in from the list's right edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 5;
        // All events share this down time, so the list reads them as one gesture.
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each a tenth of the list width, with 16 ms of main-looper time between them
        // (about one frame each). For a 1000 px list, x goes 995, 895, ... down to -5, a full
        // width of travel.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            x -= list.getWidth() / 10f;
            list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Two seconds of looper time let the swipe's settle animation and the row removal finish
        // before the caller checks the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void savedArticlesAreListedOpenedSwipedAwayAndHaveTheMoreSheet() throws IOException {
        Activity home = Host.home();
        List<Article> articles = RestClient.getInstance().s3Service()
                .collection("prod", "GB", "category_tech", "Tech_Weekly").execute().body().getItems();
        // Saved in reverse order; the check below expects articles.get(0), the last one saved, in
        // the first row.
        BookmarksManager.getInstance().saveItem(articles.get(2));
        BookmarksManager.getInstance().saveItem(articles.get(1));
        BookmarksManager.getInstance().saveItem(articles.get(0));

        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire(ActivityCannon.GOTO_FAVOURITES), home);
        Activity bookmarks = Host.follow();
        RecyclerView list = bookmarks.findViewById(R.id.recycler_view);
        // Waiting for position 1 to be bound means the list has been laid out with more than one
        // row, not just created.
        assertTrue(Host.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(articles.get(0).getTitle(),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap is checked only by the intent it queued; WebActivity itself is not run here.
        Intent open = shadowOf(bookmarks.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());

        // Swiping the first row removes articles.get(0) from both the adapter and the manager,
        // leaving two rows.
        swipeLeft(list, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(BookmarksManager.getInstance().contains(articles.get(0)));

        // After the swipe, position 0 holds articles.get(1), so the sheet opened here acts on that
        // article.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more).performClick();
        // The condition already holds, so the result is ignored; the call gives the click's queued
        // work a turn before the sheet is looked up by its tag.
        Host.await(() -> true);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) bookmarks).getSupportFragmentManager()
                .findFragmentByTag("bottom_sheet_more_fragment");
        sheet.requireView().findViewById(R.id.bookmark).performClick();
        assertFalse(BookmarksManager.getInstance().contains(articles.get(1)));
        // the sheet's un-save takes the row off the screen, and the last row still swipes away
        assertTrue(Host.await(() -> list.getChildCount() == 1));
        swipeLeft(list, list.findViewHolderForAdapterPosition(0).itemView);
        // This swipe empties the manager, and the screen then switches to its empty layout.
        assertTrue(BookmarksManager.getInstance().getItems().isEmpty());
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.empty_layout).getVisibility());
    }

    /** Many quick saves and deletes, each written in the background: no write fails, and the file ends with the last list. */
    @Test
    public void quickSavesAndDeletesLeaveTheLastListOnDisk() {
        Host.home();
        // an exception on a background thread ends the app's process on a phone
        Throwable[] crash = new Throwable[1];
        // The previous default handler is kept and put back before the assertions, so a failing
        // assertion does not leave the recording handler installed for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Only the last background exception is kept; a single one is enough to fail the case.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // Ids saved-0 to saved-199 are distinct. On every tenth pass (i = 9, 19, ..., 199) the
        // item at index 5 is deleted. The first delete runs with ten items, so index 5 exists, and
        // 20 deletes leave 180 items if each save adds one.
        for (int i = 0; i < 200; i++) {
            BookmarksManager.getInstance().saveItem(new Gson().fromJson("{\"articleId\":\"saved-" + i + "\"}", Article.class));
            if (i % 10 == 9) {
                BookmarksManager.getInstance().deleteItem(BookmarksManager.getInstance().getItems().get(5));
            }
        }
        // The expected size is taken from the manager rather than fixed, so the check depends only
        // on the file matching what is in memory.
        int saved = BookmarksManager.getInstance().getItems().size();
        // The bookmarks file is kept per edition and named after EditionManager.getEdition().
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), EditionManager.getEdition() + "_bookmarks");
        boolean written = Host.await(() -> {
            // A missing or half-written file throws here and counts as not yet written, so
            // Host.await keeps polling until a list read back has the expected size.
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return ((List<?>) in.readObject()).size() == saved;
            } catch (IOException | ClassNotFoundException e) {
                return false;
            }
        });
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertTrue(written);
        assertEquals(null, crash[0]);
    }

    /** Saved articles with and without a picture: a row scrolled into view shows a picture only if its article has one. */
    @Test
    public void aRowWithoutAPictureShowsNoneAfterScrolling() throws IOException {
        Activity home = Host.home();
        List<Article> articles = RestClient.getInstance().s3Service()
                .collection("prod", "GB", "category_tech", "Tech_Weekly").execute().body().getItems();
        // eight without a picture under eight with one, so scrolling down reuses rows that showed one
        for (int i = 0; i < 8; i++) {
            BookmarksManager.getInstance().saveItem(new Gson().fromJson("{\"articleId\":\"plain-" + i
                    + "\",\"title\":\"Plain " + i + "\",\"source\":\"Desk\"}", Article.class));
        }
        for (int i = 0; i < 8; i++) {
            BookmarksManager.getInstance().saveItem(articles.get(i));
        }
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire(ActivityCannon.GOTO_FAVOURITES), home);
        RecyclerView list = Host.follow().findViewById(R.id.recycler_view);
        assertTrue(Host.await(() -> list.findViewHolderForAdapterPosition(0) != null));
        // Scrolls 50 px at a time until the bottom, so rows that scrolled off the top are rebound
        // to plain articles further down.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 50);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            // The adapter position indexes the manager's list, which assumes the screen shows
            // items in that same order.
            Article item = BookmarksManager.getInstance().getItems().get(row.getAdapterPosition());
            // A row whose article has no image must have its image view GONE, not keep a picture
            // from an earlier binding.
            assertEquals(item.getImage() == null ? View.GONE : View.VISIBLE, row.itemView.findViewById(R.id.image).getVisibility());
        }
    }
}
