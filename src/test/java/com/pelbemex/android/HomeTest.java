package com.pelbemex.android;

import static com.pelbemex.android.NavigationTest.count;
import static com.pelbemex.android.NavigationTest.started;
import static com.pelbemex.android.NavigationTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelbemex.android.base.article.ArticleViewHolder;
import com.pelbemex.android.base.grid.GridViewHolder;
import com.pelbemex.android.comment.CommentActivity;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.article.Articles;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.onboarding.NewsListSelectionActivity;
import com.pelbemex.android.source.SourceActivity;
import com.pelbemex.android.utils.KoritaEvents;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    static RecyclerView homeList(NavigationActivity nav) {
        RecyclerView list = NavigationTest.list(nav.getSupportFragmentManager().findFragmentById(R.id.container));
        assertTrue(until(() -> count(list) > 1));
        return list;
    }

    /** Scrolls a row into view (again while rows above it grow) and returns it once it is laid out. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue("row " + position, until(() -> {
            list.scrollToPosition(position);
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        }));
        return holder[0].itemView;
    }

    static List<Integer> types(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /** A row has loaded once each list shown in it has items. */
    static boolean loaded(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (view instanceof RecyclerView) {
            return count((RecyclerView) view) > 0;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (!loaded(((android.view.ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    public void homeListHasEveryRowTypeOfTheDataAndEachRowLoads() {
        RecyclerView list = homeList(Host.home());
        // sticky categories, breaking, weather; then home_screen.json in order; then "more news"
        assertEquals(Arrays.asList(13, 12, 8, 5, 0, 3, 5, 2, 6, 9, 0, 0, 5, 0, 11), types(list));
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            assertTrue("row " + i, until(() -> loaded(row)));
        }
        // no row found its data missing and removed itself
        assertEquals(15, count(list));
    }

    /** Shows a picture in a list's first cell and returns its image view. */
    static ImageView pictured(RecyclerView cells) {
        assertTrue(until(() -> cells.findViewHolderForAdapterPosition(0) != null));
        ImageView picture = cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        picture.setImageDrawable(new ColorDrawable(Color.RED));
        return picture;
    }

    /** A front page's article cell and a collection's grid cell, bound again to an article without a picture, drop the earlier one. */
    @Test
    public void cellsBoundAgainToAnArticleWithoutAPictureDropTheEarlierOne() {
        RecyclerView list = homeList(Host.home());
        List<Integer> types = types(list);
        RecyclerView secondary = row(list, types.indexOf(5)).findViewById(R.id.list);
        ImageView picture = pictured(secondary);
        ((ArticleViewHolder) secondary.findViewHolderForAdapterPosition(0)).bind(Article.ofId("no-picture"));
        assertNull(picture.getDrawable());

        RecyclerView grid = row(list, types.indexOf(0)).findViewById(R.id.recycler_view);
        ImageView cell = pictured(grid);
        ((GridViewHolder) grid.findViewHolderForAdapterPosition(0)).bind(Article.ofId("no-picture"));
        assertNull(cell.getDrawable());
    }

    @Test
    public void rowTapsAndPullToRefresh() throws Exception {
        NavigationActivity nav = Host.home();
        RecyclerView list = homeList(nav);
        List<Integer> types = types(list);

        // a collection's "more" opens that source's page
        View more = row(list, types.indexOf(0)).findViewById(R.id.more_layout);
        assertTrue(until(() -> more.getVisibility() == View.VISIBLE));
        more.performClick();
        Intent source = started();
        assertEquals(SourceActivity.class.getName(), source.getComponent().getClassName());
        assertEquals("Sport Today", source.getStringExtra("source"));

        // the papers row opens the papers tab
        View papers = row(list, types.indexOf(2));
        assertTrue(until(papers::hasOnClickListeners));
        papers.performClick();
        Intent tab = started();
        assertEquals(NavigationActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(0, tab.getIntExtra("NAVIGATION_DEFAULT", -1));

        // a most commented article opens its comments
        RecyclerView commented = row(list, types.indexOf(6)).findViewById(R.id.recycler_view);
        assertTrue(until(() -> commented.findViewHolderForAdapterPosition(0) != null));
        commented.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CommentActivity.class.getName(), started().getComponent().getClassName());

        // the trailing "more news" row opens edit home
        TextView moreNews = row(list, types.size() - 1).findViewById(R.id.button);
        assertEquals("Add more news", moreNews.getText().toString());
        moreNews.performClick();
        Intent edit = started();
        assertEquals(NewsListSelectionActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("more", edit.getStringExtra("action"));

        // pull to refresh loads the home again
        SwipeRefreshLayout swipe = nav.findViewById(R.id.swipe_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        RecyclerView.Adapter before = list.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(swipe.isRefreshing());
        assertTrue(until(() -> list.getAdapter() != before && !swipe.isRefreshing()));
        assertEquals(15, count(list));

        // a changed home (a source pinned elsewhere) reloads the list
        HomeManager.getInstance().pinToHome(new HomeViewModel("collection", "Gadget Lab", "category_tech"));
        assertTrue(until(() -> count(list) == 16));
        assertEquals(0, list.getAdapter().getItemViewType(14));
    }

    /** Offline, each row whose fetch fails takes out its own row, even after rows above it went. */
    @Test
    public void rowsWhoseFetchFailsRemoveOnlyThemselves() {
        RecyclerView list = homeList(Host.home());
        HomeManager.getInstance().pinToHome(new HomeViewModel("collection", "Gadget Lab", "category_tech"));
        assertTrue(until(() -> count(list) == 16));
        String backend = System.getProperty("korita.backend");
        System.setProperty("korita.backend", "http://127.0.0.1:1/");
        try {
            // the saved home, read afresh, fetches every row again
            HomeManager.getInstance().resetInstance();
            EventBus.getDefault().post(new KoritaEvents.HomeUpdated());
            // categories, weather, most read and videos stay; every other row goes
            assertTrue(until(() -> types(list).equals(Arrays.asList(13, 8, 3, 9, 11))));
        } finally {
            System.setProperty("korita.backend", backend);
        }
    }

    /** A collection holder rebound to another collection before its fetch answers keeps the new row's articles. */
    @Test
    public void aRecycledCollectionHolderKeepsItsNewRow() {
        RecyclerView list = homeList(Host.home());
        int first = types(list).indexOf(0);
        int second = types(list).lastIndexOf(0);
        assertTrue(until(() -> loaded(row(list, second))));
        BaseViewHolder holder = (BaseViewHolder) list.getChildViewHolder(row(list, first));
        HomeViewModel a = HomeManager.getInstance().getRemoteOrLocalItems().get(first);
        HomeViewModel b = HomeManager.getInstance().getRemoteOrLocalItems().get(second);
        Articles shown = b.articles;
        a.articles = null;
        holder.bind(a, first);
        holder.reset();
        holder.bind(b, second);
        assertFalse(until(() -> b.articles != shown));
    }

    @Test
    public void fromTheSecondLaunchAnAdRowFollowsEveryEighthRow() {
        RecyclerView list = homeList(Host.home());
        // the first front page's ad slot is on
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> values = new HashMap<>();
        config.getAll().forEach((key, value) -> values.put(key, value.asString()));
        values.put("first_frontpage_ad", "true");
        config.setDefaultsAsync(values);
        assertTrue(until(() -> config.getBoolean("first_frontpage_ad")));
        RuntimeEnvironment.getApplication().getSharedPreferences("Korita", Context.MODE_PRIVATE).edit().putInt("AppInitLaunch", 2).commit();
        EventBus.getDefault().post(new KoritaEvents.HomeUpdated());
        // NativeAdsEveryNItems 8: one ad row at 8; the stand-in has no fill, so the row is hidden
        assertTrue(until(() -> count(list) == 16));
        assertEquals(-1, list.getAdapter().getItemViewType(8));
        row(list, 8);
        // the first front page carries an ad slot too and still loads, though no ad is ready for it
        assertTrue(until(() -> loaded(row(list, 3))));
    }
}
