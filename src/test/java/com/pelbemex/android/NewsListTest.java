/*
 * Exercises the news sources tab: category tabs narrowing the grid, taps on sources starting
 * SourceActivity with the picked source, and search events posted before the list has data.
 * Failures subscribes to the bus's SubscriberExceptionEvent, which EventBus posts when a
 * subscriber throws while handling an event. The second test registers it around its posts and
 * expects nothing caught. Waits go through NavigationTest.until, and start intents are taken with
 * NavigationTest.started, opening only the most-read page to check that its articles load.
 */
package com.pelbemex.android;

import static com.pelbemex.android.NavigationTest.count;
import static com.pelbemex.android.NavigationTest.started;
import static com.pelbemex.android.NavigationTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.navigation.newslist.NewsListFragment;
import com.pelbemex.android.source.SourceActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void categoryTabsNarrowTheGridAndTapsOpenSources() {
        Fragment newsList = NavigationTest.tab(Host.home(), R.id.navigation_news_list);
        RecyclerView grid = NavigationTest.list(newsList);
        TabLayout tabs = newsList.requireView().findViewById(R.id.tab_layout);
        // News first with every source once, then categories by size
        assertTrue(until(() -> count(grid) == 20));
        // Nine tabs: News first, then the categories, with Sport second.
        assertEquals(9, tabs.getTabCount());
        assertEquals("News", tabs.getTabAt(0).getText().toString());
        assertEquals("Sport", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        // Picking Sport narrows the grid to three sources.
        assertTrue(until(() -> count(grid) == 3));
        // Adapter count changes before layout, so the first view holder is waited for before it is
        // clicked.
        assertTrue(until(() -> grid.findViewHolderForAdapterPosition(0) != null));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent source = started();
        assertEquals(SourceActivity.class.getName(), source.getComponent().getClassName());
        // The source goes in the MODEL extra as a HomeViewModel whose data holds the source's
        // name.
        assertEquals("Sport Today", ((HomeViewModel) source.getSerializableExtra("MODEL")).data);

        // the most read source opens the most read page
        tabs.getTabAt(tabs.getTabCount() - 3).select();
        // That tab holds one source; both the count and a bound holder are awaited before the
        // click.
        assertTrue(until(() -> count(grid) == 1 && grid.findViewHolderForAdapterPosition(0) != null));
        View mostRead = grid.findViewHolderForAdapterPosition(0).itemView;
        mostRead.performClick();
        Intent page = started();
        assertEquals(SourceActivity.class.getName(), page.getComponent().getClassName());
        // The most read source opens SourceActivity with the "mostread" source, not with a MODEL
        // extra as the Sport tap did.
        assertEquals("mostread", page.getStringExtra("source"));
        RecyclerView articles = Host.start(page).findViewById(R.id.container);
        assertTrue(until(() -> count(articles) > 0));
    }

    /** Collects what a subscriber threw. */
    public static class Failures {
        /**
         * Throwables in the order the bus reported them.
         */
        final List<Throwable> seen = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            seen.add(event.throwable);
        }
    }

    /** Search text and a reset that come before the sources have loaded are let be. */
    @Test
    public void searchBeforeTheListLoads() {
        NavigationActivity nav = Host.home();
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        // Only the pending fragment transaction is run, with no settle or until, so the tab exists
        // but its sources have not loaded when the events are posted.
        nav.getBinding().navigation.getMenu().performIdentifierAction(R.id.navigation_news_list, 0);
        nav.getSupportFragmentManager().executePendingTransactions();
        EventBus.getDefault().post(new NewsListFragment.Events.AfterTextChanged("cour"));
        EventBus.getDefault().post(new NewsListFragment.Events.Reset());
        // Unregistered before asserting so later posts in this process do not add to the list.
        EventBus.getDefault().unregister(failures);
        // Comparing against an empty list puts any caught throwable in the failure message.
        assertEquals(new ArrayList<>(), failures.seen);
        RecyclerView grid = NavigationTest.list(nav.getSupportFragmentManager().findFragmentById(R.id.container));
        // The list still loads all 20 sources after the early search and reset.
        assertTrue(until(() -> count(grid) == 20));
    }
}
