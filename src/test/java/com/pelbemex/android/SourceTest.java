/*
 * Robolectric tests of SourceActivity. The first test opens a source from home with GOTO_SOURCE.
 * Its grid holds a pager row of the front page's top items, then articles paged 10 at a time. The
 * test also rebinds a cell to an article without a picture and pins a source to HomeManager with
 * the follow button. The second test opens a page that names only a category and checks that it
 * finishes loading without an adapter.
 */
package com.pelbemex.android;

import static com.pelbemex.android.NavigationTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbemex.android.base.grid.GridSourcedViewHolder;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.source.SourceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void sourcePageShowsTopItemsAndArticlesPagesOnAndPinsToHome() {
        Activity home = Host.home();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_SOURCE", "Tech Weekly", "category_tech"), home);
        Activity source = Host.follow();
        RecyclerView grid = source.findViewById(R.id.container);

        // the front page's main and 3 secondary items in the pager, then the first page of 10 articles
        assertTrue(Host.await(() -> count(grid) == 11));
        // View type 0 is the pager row and view type 1 an article cell, as the grid's adapter
        // numbers them.
        assertEquals(0, grid.getAdapter().getItemViewType(0));
        assertEquals(1, grid.getAdapter().getItemViewType(10));
        ViewPager pager = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());

        // a cell bound again, to an article without a picture, drops the earlier article's one
        assertTrue(Host.await(() -> grid.findViewHolderForAdapterPosition(1) != null));
        GridSourcedViewHolder cell = (GridSourcedViewHolder) grid.findViewHolderForAdapterPosition(1);
        ImageView picture = cell.itemView.findViewById(R.id.image);
        // A red drawable plays the earlier article's picture; binding an article without a picture
        // must clear it to null rather than leave it.
        picture.setImageDrawable(new ColorDrawable(Color.RED));
        cell.bind(Article.ofId("no-picture"));
        assertNull(picture.getDrawable());

        // Scrolling to the last article asks for the next page: 21 rows = pager row + 20 articles.
        grid.scrollToPosition(10);
        assertTrue(Host.await(() -> count(grid) == 21));

        // A source not yet on home, so its follow button starts visible.
        HomeViewModel gadgets = new HomeViewModel("collection", "Gadget Lab", "category_tech");
        Activity pinnable = Host.start(SourceActivity.newInstance(home, gadgets));
        View follow = pinnable.findViewById(R.id.follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        // Following hides the button and adds this model to HomeManager.
        assertEquals(View.GONE, follow.getVisibility());
        assertTrue(HomeManager.getInstance().contains(gadgets));
    }

    /** A news-list entry that names only its category opens an empty page, not a crash. */
    @Test
    public void entryWithoutASourceOpensAnEmptyPage() {
        Activity home = Host.home();
        // The source name is null; only the category is given.
        SourceActivity page = (SourceActivity) Host.start(SourceActivity.newInstance(home, new HomeViewModel("collection", null, "category_tech")));
        assertTrue(Host.await(() -> !page.isLoading()));
        // With no source named, no adapter is set, yet the page still leaves its loading state.
        assertNull(((RecyclerView) page.findViewById(R.id.container)).getAdapter());
    }
}
