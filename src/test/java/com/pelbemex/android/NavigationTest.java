/*
 * Shared helpers for the navigation tests plus a walk through home's drawer, toolbar, search bar
 * and back handling. A tab is picked by firing its menu item and then running drawn frames so the
 * drawer's slide and the fragment change finish before the container is read. until wraps
 * Host.await and adds 20 ms of looper time to each round. started consumes the next recorded start
 * intent without opening it. MoreTest and NewsListTest call these helpers statically, so changing
 * their timing or return values changes those tests too.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.navigation.home.HomeScreenFragment;
import com.pelbemex.android.navigation.more.MoreFragment;
import com.pelbemex.android.navigation.papers.PapersFragment;
import com.pelbemex.android.navigation.videos.VideosFragment;
import com.pelbemex.android.onboarding.NewsListSelectionActivity;
import com.pelbemex.android.search.SearchActivity;
import com.pelbemex.android.source.SourceActivity;
import com.pelbemex.android.utils.KoritaEvents;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Picks a drawer item as a tap does and returns the fragment the tab shows. */
    static Fragment tab(NavigationActivity nav, int item) {
        // Firing the item through the menu with flags 0 runs the same listener a tap runs, without
        // touching the drawer views.
        nav.getBinding().navigation.getMenu().performIdentifierAction(item, 0);
        settle(nav);
        // The tab's fragment is the one in R.id.container once the transaction has run.
        return nav.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Like Host.await, but moves the looper's clock on too, so layout passes and delayed posts run. */
    static boolean until(BooleanSupplier condition) {
        // Host.await only runs tasks already due, so without the 20 ms step here a delayed post or
        // a layout pass that waits on the clock would never run.
        return Host.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Runs frames for a second, drawing each, so the drawer's slide finishes. */
    static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Needs a laid-out window: a decor of zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Fifty rounds of 20 ms give one second of looper time, and drawing each frame lets
        // draw-driven animation steps advance.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(new Canvas(bitmap));
        }
    }

    static RecyclerView list(Fragment fragment) {
        // requireView throws if the fragment has no view yet, so callers reach here only after the
        // tab is shown.
        return fragment.requireView().findViewById(R.id.recycler_view);
    }

    static int count(RecyclerView list) {
        // An unset adapter counts as 0, so a wait can poll before the list has loaded without a
        // null dereference.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The next activity the app started, not opened. */
    static Intent started() {
        // A one-element array carries the intent out of the lambda, whose captured locals must
        // stay effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one start;
        // the assertion fails if none comes within Host.await's 10 s.
        assertTrue(until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void drawerTabsToolbarSearchAndBack() {
        NavigationActivity nav = Host.home();
        TextView title = nav.findViewById(R.id.toolbar_title);
        assertTrue(nav.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeScreenFragment);
        assertEquals("Korita", title.getText().toString());

        // toolbar: the bell opens breaking news, "edit" opens edit home
        nav.getBinding().notificationsIcon.performClick();
        Intent breaking = started();
        assertEquals(SourceActivity.class.getName(), breaking.getComponent().getClassName());
        assertEquals("breaking", breaking.getStringExtra("source"));
        // The breaking-news intent is also opened, to see its list fill from the stub backend.
        RecyclerView news = Host.start(breaking).findViewById(R.id.container);
        assertTrue(until(() -> count(news) > 0));
        nav.getBinding().edit.performClick();
        assertEquals(NewsListSelectionActivity.class.getName(), started().getComponent().getClassName());

        // Opened without animation; the tab pick that follows must close it, as the next checks
        // show.
        nav.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(tab(nav, R.id.navigation_papers) instanceof PapersFragment);
        assertEquals("Front pages", title.getText().toString());
        assertFalse(nav.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(tab(nav, R.id.navigation_videos) instanceof VideosFragment);
        assertEquals("Videos", title.getText().toString());
        assertTrue(tab(nav, R.id.navigation_more) instanceof MoreFragment);
        assertEquals("More", title.getText().toString());

        // news list: the search bar filters the grid as one types, clearing restores it
        RecyclerView grid = list(tab(nav, R.id.navigation_news_list));
        assertEquals("News sources", title.getText().toString());
        // Twenty sources are shown unfiltered; typing "cour" narrows them to one, and clearing
        // brings back all 20.
        assertTrue(until(() -> count(grid) == 20));
        nav.getBinding().leftIcon.performClick();
        assertEquals(View.VISIBLE, nav.getBinding().searchBar.getVisibility());
        nav.getBinding().editText.setText("cour");
        assertTrue(until(() -> count(grid) == 1));
        nav.getBinding().clear.performClick();
        assertTrue(until(() -> count(grid) == 20));
        // Clearing also hides the search bar again.
        assertEquals(View.GONE, nav.getBinding().searchBar.getVisibility());

        // search opens the search screen
        tab(nav, R.id.navigation_search);
        // The search item starts SearchActivity instead of swapping the fragment, and the title
        // stays on the news list.
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());

        // back: closes the drawer, then returns to the launch tab, then leaves
        nav.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        // The first back only closes the drawer, leaving the news sources tab; the second returns
        // to home's first tab; the third finishes the activity.
        nav.onBackPressed();
        settle(nav);
        assertFalse(nav.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("News sources", title.getText().toString());
        nav.onBackPressed();
        settle(nav);
        assertTrue(nav.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeScreenFragment);
        assertEquals("Korita", title.getText().toString());
        nav.onBackPressed();
        assertTrue(nav.isFinishing());
    }

    /** A user signed in before this screen (an earlier run) is signed out when sign-out is asked for. */
    @Test
    public void signOutReachesAUserFromAnEarlierRun() {
        Host.home();
        // Signed in after home is up, with a credential string unique to this run through its
        // nanoTime suffix.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("sub=earlier-" + System.nanoTime(), null));
        // The sign-out event is posted on the default bus as an anonymous subclass; the null check
        // follows the post with no looper run in between.
        EventBus.getDefault().post(new KoritaEvents.KoritaSignOut() {
        });
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
