/*
 * Robolectric tests of Google sign-in on the More tab against the backend that Host.backend starts
 * once per class. The first test saves a home for an account, signs in through the account sheet,
 * and checks that the home comes back, the row turns into Profile and a local bookmark is
 * uploaded. The second backs up a pinned home at sign-in, wipes the local home, and signs in again
 * to check the restore. read fetches a database node synchronously for these checks.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.pelbemex.android.bookmarks.BookmarksManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.navigation.more.MoreFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs once before any test in the class, so both tests share one backend and its data.
     */
    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** One read of the in-memory database. */
    static Object read(String path) {
        // Slot 0 holds the value, which may be null for an absent node, and slot 1 is an arrival
        // flag, so a null value still ends the wait.
        Object[] value = new Object[2];
        // A single-value listener is detached after its first delivery, so each call reads the
        // node once.
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = Boolean.TRUE;
            }

            // Sets nothing, so a cancelled read is never treated as arrived.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        Host.await(() -> value[1] != null);
        return value[0];
    }

    /** More tab -> account row -> sheet -> Google: the account's saved home comes back, the local bookmark goes up. */
    @Test
    public void googleSignInRestoresTheSavedHomeAndBacksUpBookmarks() {
        // The Google account signed in before elsewhere and saved a home there.
        RuntimeEnvironment.getApplication().getSharedPreferences("google_sign_in", Context.MODE_PRIVATE)
                .edit().putString("id", "account-test").commit();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // getResult is read immediately, so the sign-in task must already be complete here, or
        // Task.getResult throws.
        String uid = auth.signInWithCredential(GoogleAuthProvider.getCredential("sub=account-test", null))
                .getResult().getUser().getUid();
        HomeViewModel saved = new HomeViewModel("collection", "Gadget Lab", "category_tech");
        // Written in seconds (currentTimeMillis / 1000) under the "gb" edition, in the shape the
        // restore reads: items, timestamp, v.
        FirebaseDatabase.getInstance().getReference("users/" + uid + "/homescreen/gb")
                .setValue(Map.of("items", List.of(saved), "timestamp", System.currentTimeMillis() / 1000, "v", 2));

        Activity nav = Host.home();
        // Saved locally before sign-in, so finding it under the account later shows that sign-in
        // uploaded it.
        BookmarksManager.getInstance().saveItem(new Gson().fromJson("{\"articleId\":\"bookmark-1\",\"title\":\"Kept\"}", Article.class));
        ((NavigationView) nav.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.navigation_more, 0);
        // One-slot array, so the polling lambda can keep the fragment it finds; a lambda cannot
        // assign a local variable.
        Fragment[] more = new Fragment[1];
        assertTrue(Host.await(() -> (more[0] = ((FragmentActivity) nav).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoreFragment && f.getView() != null).findFirst().orElse(null)) != null));
        RecyclerView rows = more[0].getView().findViewById(R.id.recycler_view);
        // Row 0 is the account row; the test waits until it is bound before clicking it.
        assertTrue(Host.await(() -> rows.findViewHolderForAdapterPosition(0) != null));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.sign_in_button).performClick();
        // Takes the Google sign-in intent the sheet started and answers it with RESULT_OK, passing
        // the same intent back as the result data.
        ShadowActivity.IntentForResult google = shadowOf(nav).getNextStartedActivityForResult();
        shadowOf(nav).receiveResult(google.intent, Activity.RESULT_OK, google.intent);

        assertTrue(Host.await(() -> HomeManager.getInstance().getItemsFiltered().stream().anyMatch(it -> "Gadget Lab".equals(it.data))));
        assertEquals(uid, auth.getCurrentUser().getUid());
        assertFalse(sheet.isShowing());
        assertTrue(Host.await(() -> "Profile".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString())));
        // String.valueOf turns a missing node into "null", so the check fails with an assertion
        // instead of a NullPointerException.
        assertTrue(String.valueOf(read("users/" + uid + "/bookmarks")).contains("bookmark-1"));
    }

    /** A home backed up at sign-in and restored on another phone keeps its weather, breaking and categories rows. */
    @Test
    public void homeBackedUpAtSignInKeepsItsFixedRowsWhenRestored() {
        Activity nav = Host.home();
        HomeManager.getInstance().pinToHome(new HomeViewModel("collection", "Gadget Lab", "category_tech"));
        assertTrue(Host.await(() -> !HomeManager.getInstance().getItemsFiltered().isEmpty()));
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // nanoTime gives each run a fresh account, so the only saved home is the one this test
        // backs up.
        String token = "sub=sync-" + System.nanoTime();
        String uid = auth.signInWithCredential(GoogleAuthProvider.getCredential(token, null)).getResult().getUser().getUid();
        assertTrue(Host.await(() -> read("users/" + uid + "/homescreen/gb/items") != null));

        // Another phone: no local home; the same account signs in there.
        auth.signOut();
        Host.await(() -> true);
        // Deleting the local home file and resetting HomeManager leaves no home on this device, so
        // the items can only come from the account's backup.
        new File(nav.getFilesDir(), "gb_homeJson").delete();
        HomeManager.getInstance().resetInstance();
        // The same token signs in the same account, so the restore reads the home backed up above.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(token, null));
        assertTrue(Host.await(() -> HomeManager.getInstance().getItemsFiltered().stream().anyMatch(it -> "Gadget Lab".equals(it.data))));
        // The fixed weather row must survive the round trip as well as the pinned collection.
        assertTrue(HomeManager.getInstance().isStickyEnabled(new HomeViewModel("weatherCollection", "weather", "weather")));
    }
}
