/*
 * Robolectric test of the videos tab. It has one row per channel, and each row holds a horizontal
 * strip of videos that pages on when scrolled to its end. Tapping a video starts YoutubeActivity
 * with the whole loaded list and the tapped position. Rebinding the row checks that its videos are
 * kept and that it does not page past the channel's end.
 */
package com.pelbemex.android;

import static com.pelbemex.android.NavigationTest.count;
import static com.pelbemex.android.NavigationTest.started;
import static com.pelbemex.android.NavigationTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.youtube.YoutubeActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void videoRowsPageOnAndAVideoOpensThePlayer() {
        RecyclerView rows = NavigationTest.list(NavigationTest.tab(Host.home(), R.id.navigation_videos));
        // videos.json: one row per channel
        assertTrue(until(() -> count(rows) == 2));
        RecyclerView strip = HomeTest.row(rows, 0).findViewById(R.id.recycler_view);
        // At least 6 videos on the first page; ">=" waits for the page rather than for an exact
        // size.
        assertTrue(until(() -> count(strip) >= 6));
        // scrolling the strip to its end fetches the channel's next page
        strip.scrollToPosition(count(strip) - 1);
        // 12 videos after the second page, all that the channel has.
        assertTrue(until(() -> count(strip) == 12));

        strip.scrollToPosition(0);
        assertTrue(until(() -> strip.findViewHolderForAdapterPosition(0) != null));
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent video = started();
        assertEquals(YoutubeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(0, video.getIntExtra("VIDEO_LIST_POSITION", -1));
        // The extra carries all 12 loaded videos, not only the first page.
        assertEquals(12, ((List<?>) video.getSerializableExtra("VIDEO_LIST")).size());
        Activity player = Host.start(video);
        assertEquals(YoutubeActivity.class, player.getClass());

        // rebound, the row keeps its 12 videos and pages on from its last page: the channel's end
        rows.getAdapter().notifyItemChanged(0);
        RecyclerView again = HomeTest.row(rows, 0).findViewById(R.id.recycler_view);
        assertTrue(until(() -> count(again) == 12));
        again.scrollToPosition(11);
        // until is expected to time out here: no further page is fetched.
        assertFalse(until(() -> count(again) > 12));
    }
}
