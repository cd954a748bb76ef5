/*
 * Robolectric tests of the newspaper front-pages tab opened from home. Its pager gets one tab per
 * paper type, the first tab's list pages on when scrolled, and a tapped paper starts
 * ZoomFrontPageActivity with that paper's picture url. A second test calls
 * FrontPagesManager.reSetGroup twice with the same day's paper and checks that the group holds one
 * header and the paper, not duplicates. The polling and counting helpers come from NavigationTest.
 */
package com.pelbemex.android;

import static com.pelbemex.android.NavigationTest.count;
import static com.pelbemex.android.NavigationTest.started;
import static com.pelbemex.android.NavigationTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pelbemex.android.model.frontpages.Paper;
import com.pelbemex.android.papers.FrontPagesManager;
import com.pelbemex.android.papers.zoom.ZoomFrontPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PapersTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void papersTabsPageOnAndAPaperOpensZoomed() {
        Fragment papers = NavigationTest.tab(Host.home(), R.id.navigation_papers);
        ViewPager pager = papers.requireView().findViewById(R.id.view_pager);
        TabLayout tabs = papers.requireView().findViewById(R.id.tab_layout);
        // The tab texts are read only after the pager's adapter has been set, since the tabs are
        // filled from it.
        assertTrue(until(() -> pager.getAdapter() != null));
        // papers.json: one tab per type
        assertEquals(2, tabs.getTabCount());
        assertEquals("National", tabs.getTabAt(0).getText().toString());
        assertEquals("Sport", tabs.getTabAt(1).getText().toString());

        // Looks up tab 0's fragment by the tag form FragmentPagerAdapter gives its pages:
        // "android:switcher:" + pager id + ":" + position.
        Fragment page = papers.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":0");
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // the first 8 papers, 4 a day, each day under a date header
        until(() -> count(list) == 10);
        assertEquals(10, count(list));
        // scrolling towards the end fetches the next page
        list.scrollToPosition(9);
        // 20 rows after the second page: another 8 papers and 2 headers.
        until(() -> count(list) == 20);
        assertEquals(20, count(list));

        // Position 1 is the first paper, just under the date header at 0; it is scrolled into view
        // so that its view holder exists.
        list.scrollToPosition(1);
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent zoom = started();
        assertEquals(ZoomFrontPageActivity.class.getName(), zoom.getComponent().getClassName());
        // The url ends with the first national paper's image file, which shows that the click
        // passed that item's picture on.
        assertTrue(zoom.getStringExtra("url").endsWith("paper_gb_national-0-daily_courier.png"));
        Activity shown = Host.start(zoom);
        assertEquals(ZoomFrontPageActivity.class, shown.getClass());
        // the stand-in's 16x9 picture fitted to the screen, not the square placeholder
        ImageView image = shown.findViewById(R.id.image);
        // Checking width*9 == height*16 tests the 16:9 ratio in integers, without division; a
        // square bitmap fails it.
        assertTrue(until(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() * 9 == ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight() * 16));
    }

    /** A tab loaded again with papers of the day its list ended on still starts under that day's header. */
    @Test
    public void aTabLoadedAgainStartsUnderItsDateHeader() {
        // One paper with a fixed timestamp, so both calls below place it under the same day.
        Paper paper = new Gson().fromJson("{\"articleId\":\"one\",\"timestamp\":\"1797500000\"}", Paper.class);
        FrontPagesManager.getInstance().reSetGroup("gb_one_day", new ArrayList<>(Arrays.asList(paper)));
        FrontPagesManager.getInstance().reSetGroup("gb_one_day", new ArrayList<>(Arrays.asList(paper)));
        // Size 2 is one header plus the paper: setting the group again with the same day does not
        // add a second header, and the header stays first.
        assertEquals(2, FrontPagesManager.getInstance().getGroup("gb_one_day").size());
        assertEquals("HEADER", FrontPagesManager.getInstance().getGroup("gb_one_day").get(0).getCategory());
    }
}
