/*
 * Robolectric test of the search screen opened from home with GOTO_SEARCH. Typing runs a
 * predictive search after a pause, and the results page on as they are scrolled. The search action
 * stores the query in SearchHistoryManager, and an unknown query shows the no-results text.
 * History chips refill the field and can be deleted, and a category chip opens SourceActivity. The
 * main looper is advanced with idleFor, so the typing pause passes in Robolectric's clock rather
 * than real time.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pelbemex.android.search.SearchHistoryManager;
import com.pelbemex.android.source.SourceActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void typedSearchPagesKeepsHistoryAndCategoriesOpenSources() {
        Activity home = Host.home();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_SEARCH"), home);
        Activity search = Host.follow();
        EditText text = search.findViewById(R.id.edit_text);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        ChipGroup history = search.findViewById(R.id.search_history_chip_group);

        // 16 GB articles have "housing" in their titles: pages of 10 and 6
        text.setText("housing");
        // 500 ms of looper time lets the typing pause run out, so the predictive search starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Host.await(() -> NavigationTest.count(results) >= 10));
        // Scrolling to row 9, the end of the first page, asks for the next page; 16 is both pages
        // together.
        results.scrollToPosition(9);
        assertTrue(Host.await(() -> NavigationTest.count(results) == 16));

        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The editor's search action records the query, which appears in the history
        // asynchronously.
        assertTrue(Host.await(() -> SearchHistoryManager.getInstance().getItems().contains("housing")));
        text.setText("zzqx");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView none = search.findViewById(R.id.no_results_text);
        assertTrue(Host.await(() -> none.getVisibility() == View.VISIBLE));
        assertEquals("No articles found for \"zzqx\"", none.getText().toString());

        // After clear, the history shows a single chip, "housing": the query with no results is
        // not among the chips.
        search.findViewById(R.id.clear).performClick();
        assertEquals(1, history.getChildCount());
        // Tapping the chip puts its query back in the field, and once the pause passes the search
        // runs again.
        history.getChildAt(0).performClick();
        assertEquals("housing", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Host.await(() -> NavigationTest.count(results) >= 10));

        search.findViewById(R.id.search_history_chip_delete_title).performClick();
        // The delete title removes every chip and hides the whole history section.
        assertEquals(View.GONE, search.findViewById(R.id.history_layout).getVisibility());
        assertEquals(0, history.getChildCount());
        // a later search brings the section back with its "clear history" button; pressed within
        // the typing pause, it is not cancelled by the pause's predictive search
        text.setText("rail");
        // 450 ms leaves the pause unfinished, since 500 ms let it run out above, so the search
        // action below comes before the predictive search fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The last 50 ms reach the point where the pause would end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(Host.await(() -> SearchHistoryManager.getInstance().getItems().contains("rail")));
        search.findViewById(R.id.clear).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history_chip_delete_title).getVisibility());

        // The first category chip; its source page is expected to fill past 10 items.
        Chip category = (Chip) ((ChipGroup) search.findViewById(R.id.search_categories_chip_group)).getChildAt(0);
        category.performClick();
        Activity source = Host.follow();
        assertEquals(SourceActivity.class, source.getClass());
        RecyclerView grid = source.findViewById(R.id.container);
        assertTrue(Host.await(() -> NavigationTest.count(grid) > 10));
    }
}
