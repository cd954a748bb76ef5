/*
 * Walks one comment through its whole life on the comments screen. The screen is opened through
 * ActivityCannon and the sign-in gate is skipped. The comment is then posted, liked, unliked,
 * replied to, edited and deleted, and each step is checked on the first list row. Posting and
 * deleting are also checked against the counts Host.backend() records for the article id. The
 * helpers read views of the row at position 0, and they wait for a newer dialog by comparing
 * ShadowDialog.getLatestDialog() with the last one seen. A closing step recreates the activity
 * while the comment sheet is open.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.pelbemex.android.comment.CommentActivity;
import com.pelbemex.android.interactions.InteractionsManager;
import com.pelbemex.android.model.article.Article;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /**
     * Looks up a view by id inside the row at adapter position 0; that row must already be bound.
     */
    static View row(RecyclerView list, int id) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    static String text(RecyclerView list) {
        return ((TextView) row(list, R.id.comment)).getText().toString();
    }

    /** Waits for the dialog shown after the given one. */
    static Dialog next(Dialog previous) {
        // Identity comparison: any dialog other than the given one counts as the next.
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() != previous));
        return ShadowDialog.getLatestDialog();
    }

    /** GOTO_COMMENTS -> sign-in gate (skip) -> post, like, unlike, reply, edit, delete. */
    @Test
    public void signedOutUserSkipsThenPostsLikesRepliesEditsAndDeletes() {
        // A fresh id per run starts the backend's counts for this article at zero, so the later
        // checks for exactly one comment and one uncomment hold.
        String id = "comment-test-" + System.nanoTime();
        Article article = new Gson().fromJson("{\"articleId\":\"" + id + "\"}", Article.class);
        Activity home = Host.home();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_COMMENTS", id), home);
        Activity comments = Host.follow();
        assertEquals(CommentActivity.class, comments.getClass());

        // The gate is the dialog showing when the screen opens while signed out.
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.skip).performClick();
        RecyclerView list = comments.findViewById(R.id.list);
        // Skipping signs in anonymously. The list adapter and the user may appear in either order,
        // so both are awaited.
        assertTrue(Host.await(() -> list.getAdapter() != null && FirebaseAuth.getInstance().getCurrentUser() != null));
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        EditText input = comments.findViewById(R.id.comment);
        View send = comments.findViewById(R.id.action);

        input.setText("Hello there");
        send.performClick();
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        // A row shows the author name before the text, and an anonymous user is named anonymous.
        assertEquals("anonymous Hello there", text(list));
        assertTrue(InteractionsManager.getInstance().isCommented(article));
        assertTrue(Host.await(() -> Host.backend().interactions(id, "comment") == 1));

        row(list, R.id.like).performClick();
        assertTrue(Host.await(() -> row(list, R.id.like_count).getVisibility() == View.VISIBLE));
        row(list, R.id.like).performClick();
        assertTrue(Host.await(() -> row(list, R.id.like_count).getVisibility() == View.GONE));

        row(list, R.id.reply).performClick();
        // Reply puts an @mention of the author, with a trailing space, into the input.
        assertEquals("@anonymous ", input.getText().toString());

        row(list, R.id.more).performClick();
        // The more sheet is the first dialog after the gate.
        Dialog edit = next(gate);
        edit.findViewById(R.id.edit).performClick();
        assertEquals("Hello there", input.getText().toString());
        input.setText("Hello again");
        send.performClick();
        assertTrue(Host.await(() -> "anonymous Hello again".equals(text(list))));
        // Sending after an edit replaces the comment rather than adding one, so the count stays at
        // one.
        assertEquals(1, list.getAdapter().getItemCount());

        row(list, R.id.more).performClick();
        next(edit).findViewById(R.id.delete).performClick();
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 0));
        assertFalse(InteractionsManager.getInstance().isCommented(article));
        assertTrue(Host.await(() -> Host.backend().interactions(id, "uncomment") == 1));

        // the sheet the system recreates on rotation has lost its callback: it closes, so no tap is left to crash
        input.setText("Hello once more");
        send.performClick();
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        // Kept so that next() below waits for the sheet opened by this tap, not for the
        // delete-step sheet.
        Dialog deleted = ShadowDialog.getLatestDialog();
        row(list, R.id.more).performClick();
        next(deleted);
        CommentActivity rotated = (CommentActivity) Host.controller(comments).recreate().get();
        assertTrue(Host.await(() -> rotated.getSupportFragmentManager().findFragmentByTag("bottom_sheet_more_comment") == null));
    }
}
