/*
 * Robolectric test of the theme sheet opened from home with GOTO_THEME. Auto is checked at first.
 * Choosing night and then OK stores MODE_NIGHT_YES under Constants.THEME, makes it AppCompat's
 * default night mode and starts FirstActivity in a cleared task. The restarted activity is checked
 * to run with a night uiMode.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.pelbemex.android.startup.FirstActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Theme sheet: auto preselected; night chosen is stored, applied and the app restarts dark. */
    @Test
    public void nightChosenIsStoredAppliedAndTheAppRestartsDark() {
        Activity home = Host.home();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_THEME"), home);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) sheet.findViewById(R.id.theme_auto)).isChecked());

        sheet.findViewById(R.id.theme_night).performClick();
        sheet.findViewById(R.id.ok).performClick();
        assertFalse(sheet.isShowing());
        // The stored value is AppCompat's own mode constant, the same one that is applied below.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PreferenceManager.getDefaultSharedPreferences(home).getInt(Constants.THEME, -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The restart: the launcher's activity in a new task (the night mode also recreates the open screens).
        Intent restart = null;
        // Drains every started intent and keeps the last one for FirstActivity; the others, such
        // as the recreated screens, are skipped.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (FirstActivity.class.getName().equals(next.getComponent().getClassName())) restart = next;
        }
        // FLAG_ACTIVITY_CLEAR_TASK makes the restart replace the existing task rather than stack
        // on it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity restarted = Host.start(restart);
        // Only the night bits of uiMode are compared, masked with UI_MODE_NIGHT_MASK.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                restarted.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
