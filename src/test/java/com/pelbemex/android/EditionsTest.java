/*
 * Runs the edition picker end to end. From the home screen, ActivityCannon opens EditionsActivity,
 * and a row is tapped and confirmed. The test then checks the values EditionManager returns, the
 * FirstActivity restart intent and the home that follows it. One case launches normally with a
 * stored preference. The other sets the default locale first, so the app picks the al edition by
 * itself. Both read translated labels after the switch.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.edition.EditionsActivity;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.startup.FirstActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class EditionsTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Home -> GOTO_EDITION lists json/editions.json; choosing Greece stores it and restarts into it. */
    @Test
    public void choosingAnEditionStoresItAndRestarts() {
        // commit() writes synchronously, so the flag is in the Korita preferences before
        // Host.launch() starts the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("Korita", Context.MODE_PRIVATE)
                .edit().putBoolean("NotificationPermissionActivity", true).commit();
        Host.launch();
        Activity home = Host.follow();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_EDITION"), home);
        Activity editions = Host.follow();
        assertEquals(EditionsActivity.class, editions.getClass());

        RecyclerView list = editions.findViewById(R.id.recycler_view);
        // There are four editions; waiting for four laid-out children also means the adapter has
        // bound them.
        assertTrue(Host.await(() -> list.getChildCount() == 4));
        assertEquals("United Kingdom", ((TextView) list.getChildAt(0).findViewById(R.id.edition)).getText().toString());
        ImageView flag = list.getChildAt(0).findViewById(R.id.image_flag);
        // The flag image arrives after the row, so the test waits until a bitmap is set.
        assertTrue(Host.await(() -> flag.getDrawable() instanceof BitmapDrawable));
        // Row 1 is Greece. The wait that follows ignores its result and gives the tap's queued
        // work a turn before the confirm button is pressed.
        list.getChildAt(1).performClick();
        Host.await(() -> true);
        editions.findViewById(R.id.right_text).performClick();

        assertEquals("gr", EditionManager.getEdition());
        assertEquals("el", EditionManager.getLanguage());
        assertEquals("gr", EditionManager.getCoutryCode());
        assertTrue(editions.isFinishing());
        // Confirming finishes the screen and queues a start of FirstActivity; Host.start runs it,
        // so the app starts again in the new edition.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), restart.getComponent().getClassName());
        Host.start(restart);
        assertEquals(NavigationActivity.class, Host.follow().getClass());
        // Config strings now come in Greek.
        assertEquals("Επιλογή", ConfigsManager.string("LabelSelect"));
        // Home opens once, though the restarted start gets its consent callback twice.
        long settled = System.currentTimeMillis() + 1500;
        Host.await(() -> System.currentTimeMillis() > settled);
        // Null means no further activity start was queued after the home was followed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A phone in Albanian starts in the al edition (home version 10); the picker then switches to Spain. */
    @Test
    public void albanianAndSpanishPhonesGetTheirEditions() {
        // Set before Host.home(), so the first start picks its edition from the phone's locale.
        Locale.setDefault(new Locale("sq", "AL"));
        NavigationActivity home = Host.home();
        assertEquals("al", EditionManager.getEdition());
        // homeList waits until the home has more than one row before the More tab is opened.
        HomeTest.homeList(home);
        RecyclerView more = NavigationTest.list(NavigationTest.tab(home, R.id.navigation_more));
        // Row 1 of the More tab serves as the language check: Albanian here, Spanish after the
        // switch.
        assertEquals("Njoftimet", ((TextView) HomeTest.row(more, 1).findViewById(R.id.title)).getText().toString());

        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_EDITION"), home);
        Activity editions = Host.follow();
        RecyclerView list = editions.findViewById(R.id.recycler_view);
        assertTrue(Host.await(() -> list.getChildCount() == 4));
        // Row 2 is Spain.
        list.getChildAt(2).performClick();
        Host.await(() -> true);
        editions.findViewById(R.id.right_text).performClick();
        assertEquals("es", EditionManager.getLanguage());
        Host.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        NavigationActivity spanish = (NavigationActivity) Host.follow();
        more = NavigationTest.list(NavigationTest.tab(spanish, R.id.navigation_more));
        assertEquals("Notificaciones", ((TextView) HomeTest.row(more, 1).findViewById(R.id.title)).getText().toString());
    }
}
