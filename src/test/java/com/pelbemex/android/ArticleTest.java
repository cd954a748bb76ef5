/*
 * Robolectric tests of an article opened from the Tech Weekly source grid. The first follows the
 * article into WebActivity, then checks the loaded URL, the toolbar host, share, open-externally,
 * the once-only before-you-go list, and the toggle that sends links to a custom tab. The second
 * drives the more sheet (bookmark, like, share, comments) and the info sheet. The helpers open the
 * grid, take the next started intent and find a sheet by its fragment tag.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.bookmarks.BookmarksManager;
import com.pelbemex.android.comment.CommentActivity;
import com.pelbemex.android.interactions.InteractionsManager;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.web.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Opens the source page of Tech Weekly and waits for its grid. */
    static RecyclerView sourceGrid(Activity home) {
        // Opens the source page through ActivityCannon, just as the app does; Host.follow then
        // returns the activity it started.
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_SOURCE", "Tech Weekly", "category_tech"), home);
        RecyclerView grid = Host.follow().findViewById(R.id.container);
        // The tests always act on the cell at adapter position 1, so waiting for it to be bound is
        // enough.
        assertTrue(Host.await(() -> grid.findViewHolderForAdapterPosition(1) != null));
        return grid;
    }

    /**
     * Each call removes one started intent from the queue, so each click's intent is read right
     * after that click.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View sheet(RecyclerView grid, String tag) {
        // The sheet must already be shown under this tag: a missing fragment fails on the cast
        // result, and a fragment without a view makes requireView throw.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) grid.getContext()).getSupportFragmentManager().findFragmentByTag(tag);
        return sheet.requireView();
    }

    @Test
    public void articleOpensInsideOrInCustomTabAndThePageSharesAndOpensExternally() {
        Activity home = Host.home();
        RecyclerView grid = sourceGrid(home);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity web = Host.follow();
        assertEquals(WebActivity.class, web.getClass());
        String url = web.getIntent().getStringExtra("web_url");
        // The article's link points at the source's site, and the page must load exactly this URL.
        assertTrue(url.startsWith("https://tech-weekly.example/news/"));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The toolbar shows only the host of the URL, not the whole link.
        assertEquals("tech-weekly.example", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());

        web.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        web.findViewById(R.id.externally).performClick();
        Intent tab = nextStarted();
        assertEquals(Uri.parse(url), tab.getData());
        // An intent that has EXTRA_SESSION is a custom tab launch, not a plain ACTION_VIEW.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        // leaving the page shows the "before you go" list of most read articles once
        web.onBackPressed();
        assertEquals(View.VISIBLE, web.findViewById(R.id.before_you_go_list).getVisibility());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());

        // the More tab's "open links internally" toggle: off sends articles to a custom tab
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire(ActivityCannon.TOGGLE_OPEN_LINK), home);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        tab = nextStarted();
        assertEquals(Uri.parse(url), tab.getData());
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void moreSheetSavesLikesSharesAndCommentsAndInfoSheetNamesTheSource() {
        RecyclerView grid = sourceGrid(Host.home());
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;

        cell.findViewById(R.id.more).performClick();
        Host.await(() -> true);
        View more = sheet(grid, "bottom_sheet_more_fragment");
        more.findViewById(R.id.bookmark).performClick();
        // The first bookmark click saves the article, so it is the first stored item.
        Article article = BookmarksManager.getInstance().getItems().get(0);
        assertTrue(article.getArticleAction().endsWith(article.getArticleId()));
        more.findViewById(R.id.likes).performClick();
        assertTrue(InteractionsManager.getInstance().isLiked(article));
        // A second click on bookmark removes it again, while the like stays recorded.
        more.findViewById(R.id.bookmark).performClick();
        assertFalse(BookmarksManager.getInstance().contains(article));

        more.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        // Sharing from the sheet sends the source's news link built from the article id.
        assertEquals("https://tech-weekly.example/news/" + article.getArticleId(),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // The sheet is reopened because the comments button is checked on a new sheet after the
        // share.
        cell.findViewById(R.id.more).performClick();
        Host.await(() -> true);
        sheet(grid, "bottom_sheet_more_fragment").findViewById(R.id.comments).performClick();
        Intent comments = nextStarted();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(article.getArticleId(), ((Article) comments.getSerializableExtra("article")).getArticleId());

        cell.findViewById(R.id.info).performClick();
        Host.await(() -> true);
        String info = ((TextView) sheet(grid, "bottom_sheet_info_fragment").findViewById(R.id.publisher_text)).getText().toString();
        // The info text is also the failure message, so a failed run shows what the sheet
        // displayed.
        assertTrue(info, info.contains("tech-weekly.example"));
    }
}
