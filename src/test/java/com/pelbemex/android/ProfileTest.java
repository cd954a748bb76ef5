/*
 * Robolectric test of the profile screen for a Firebase user signed in with a Google credential.
 * From home, GOTO_PROFILE is fired through ActivityCannon, and the profile shows the user's name
 * and email. The Edit/Save action renames the user, and log out signs out and finishes the screen.
 * After a second sign-in with the same token, delete account removes the user, so a third sign-in
 * yields a different uid.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Profile of a Google user: shown, renamed, logged out; then, signed in again, deleted. */
    @Test
    public void profileShowsRenamesLogsOutAndDeletes() {
        Activity home = Host.home();
        // nanoTime makes the subject new on each run, so no user from an earlier run matches. The
        // percent-encoded email and name parts ("%40" is "@", "%20" a space) are what the screen
        // is expected to show.
        String token = "sub=profile-" + System.nanoTime() + "&email=pat%40example.com&name=Pat%20Doe";
        FirebaseUser user = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
                .getResult().getUser();

        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_PROFILE"), home);
        Activity profile = Host.follow();
        EditText name = profile.findViewById(R.id.user_name);
        TextView action = profile.findViewById(R.id.right_text);
        assertEquals("Pat Doe", name.getText().toString());
        assertEquals("pat@example.com", ((TextView) profile.findViewById(R.id.user_email)).getText().toString());

        assertEquals("Edit", action.getText().toString());
        action.performClick();
        assertTrue(name.isEnabled());
        name.setText("Pat Smith");
        // Once the name has been edited, the action label reads Save.
        assertEquals("Save", action.getText().toString());
        action.performClick();
        // Saving completes asynchronously: the field is disabled again when it ends, and only then
        // is the user's display name checked.
        assertTrue(Host.await(() -> !name.isEnabled()));
        assertEquals("Pat Smith", user.getDisplayName());
        assertEquals("Edit", action.getText().toString());

        profile.findViewById(R.id.log_out).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(profile.isFinishing());

        // The same token signs the same user in again, so the reopened profile is expected to show
        // the new name.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_PROFILE"), home);
        Activity again = Host.follow();
        assertEquals("Pat Smith", ((TextView) again.findViewById(R.id.user_name)).getText().toString());
        again.findViewById(R.id.delete_account).performClick();
        // The wait's result is checked by the assertion below, so a timeout fails on isFinishing.
        Host.await(again::isFinishing);
        assertTrue(again.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The Google account now belongs to no user: signing in with it makes a new one.
        String uid = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
                .getResult().getUser().getUid();
        assertFalse(user.getUid().equals(uid));
    }
}
