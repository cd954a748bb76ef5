/*
 * Checks the two home-editing screens opened through ActivityCannon: the list of news sources,
 * which can be toggled, reset and saved, and the local news picker. Cells are reached with helpers
 * that scroll a position into view and wait for its holder. Results are read back through
 * HomeManager's filtered items, matched by their data field. Saving is expected to finish the
 * screen and, for edit home, start NavigationActivity.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.localnewsselection.LocalNewsSelectionActivity;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.onboarding.NewsListSelectionActivity;
import com.pelbemex.android.utils.KoritaEvents;

import org.greenrobot.eventbus.EventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditHomeTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition returns null for a row that is not
     * laid out; every helper below goes through this.
     */
    static View cell(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        assertTrue(Host.await(() -> grid.findViewHolderForAdapterPosition(position) != null));
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(RecyclerView grid, int position) {
        return ((TextView) cell(grid, position).findViewById(R.id.title)).getText().toString();
    }

    static boolean checked(RecyclerView grid, int position) {
        return ((CheckBox) cell(grid, position).findViewById(R.id.checkbox)).isChecked();
    }

    /**
     * True when any filtered home item carries this data string; HomeManager is a singleton, so
     * this sees what the save stored.
     */
    static boolean saved(String data) {
        return HomeManager.getInstance().getItemsFiltered().stream().anyMatch(it -> data.equals(it.data));
    }

    /** Edit home: the home's 3 fixed rows and 11 sources first and checked, then the others; toggle, reset, save. */
    @Test
    public void editHomeListsTheHomeFirstTogglesResetsAndSaves() {
        Activity home = Host.home();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_HOME_EDIT"), home);
        Activity edit = Host.follow();
        assertEquals(NewsListSelectionActivity.class, edit.getClass());
        RecyclerView grid = edit.findViewById(R.id.recycler_view);
        assertTrue(Host.await(() -> grid.getAdapter() != null));
        // 3 fixed rows plus 11 sources make 14 checked entries at positions 0 to 13, followed by 8
        // unchecked others at positions 14 to 21.
        assertEquals(22, grid.getAdapter().getItemCount());
        // Position 3 is the first source after the three fixed rows.
        assertEquals("Daily Courier", title(grid, 3));
        assertTrue(checked(grid, 13));
        assertEquals("Tech Weekly", title(grid, 14));
        assertFalse(checked(grid, 14));

        cell(grid, 14).performClick();
        assertTrue(checked(grid, 14));
        // The reset builds a new adapter, so waiting for a different instance tells when it is
        // done.
        RecyclerView.Adapter<?> before = grid.getAdapter();
        edit.findViewById(R.id.right_text_inner).performClick();
        assertTrue(Host.await(() -> grid.getAdapter() != before));
        // Reset undoes the unsaved toggle.
        assertFalse(checked(grid, 14));

        cell(grid, 14).performClick();
        // Unchecking position 3 drops Daily Courier from the saved home, while other checked
        // sources such as Sport Today stay.
        cell(grid, 3).performClick();
        assertFalse(checked(grid, 3));
        edit.findViewById(R.id.right_text).performClick();
        assertTrue(Host.await(() -> saved("Tech Weekly")));
        assertFalse(saved("Daily Courier"));
        assertTrue(saved("Sport Today"));
        assertTrue(edit.isFinishing());
        assertEquals(NavigationActivity.class, Host.follow().getClass());
    }

    /** A signed-in user gets no sign-in sheet; a sign-in event still reloads the lists. */
    @Test
    public void signInEventReloadsTheListsOfASignedInUser() {
        Activity home = Host.home();
        // The anonymous sign-in completes asynchronously, so the user is awaited before the screen
        // opens.
        FirebaseAuth.getInstance().signInAnonymously();
        assertTrue(Host.await(() -> FirebaseAuth.getInstance().getCurrentUser() != null));
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_HOME_EDIT"), home);
        RecyclerView grid = Host.follow().findViewById(R.id.recycler_view);
        assertTrue(Host.await(() -> grid.getAdapter() != null));
        RecyclerView.Adapter<?> before = grid.getAdapter();
        // The UserAuth event is posted straight onto the default EventBus; a new adapter shows
        // that the lists were loaded again.
        EventBus.getDefault().post(new KoritaEvents.UserAuth());
        assertTrue(Host.await(() -> grid.getAdapter() != before));
    }

    /** Local news: regions with their sites; a site toggled on and saved goes to the home's third row. */
    @Test
    public void localNewsListsRegionsAndSitesAndSavesTheSelection() {
        Activity home = Host.home();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_LOCAL_NEWS_SELECTION"), home);
        Activity local = Host.follow();
        assertEquals(LocalNewsSelectionActivity.class, local.getClass());
        RecyclerView grid = local.findViewById(R.id.recycler_view);
        // two regions, three sites
        assertEquals(5, grid.getAdapter().getItemCount());
        int manchester = -1;
        // cell() scrolls each position into view before its title is read.
        for (int i = 0; i < 5; i++) {
            if ("Manchester Daily".equals(((TextView) cell(grid, i).findViewById(R.id.title)).getText().toString())) {
                manchester = i;
            }
        }
        // Greater than zero rules out both not found (-1) and position 0.
        assertTrue(manchester > 0);
        assertFalse(checked(grid, manchester));
        cell(grid, manchester).performClick();
        assertTrue(checked(grid, manchester));

        local.findViewById(R.id.save).performClick();
        assertTrue(Host.await(() -> saved("Manchester Daily")));
        List<HomeViewModel> items = HomeManager.getInstance().getItemsFiltered();
        // Index 2 is the home's third row, where a saved local site goes.
        assertEquals("Manchester Daily", items.get(2).data);
        assertTrue(local.isFinishing());
    }
}
