package com.pelbemex.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** The process starts with a dark theme saved by an earlier run (CHANGE_THEME): screens open dark. */
    @Test
    @Config(application = DarkThemeSaved.class)
    public void savedThemeIsAppliedAtStart() {
        Activity first = Host.launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                first.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    /** The app's process, whose preferences hold the theme an earlier run stored. */
    public static class DarkThemeSaved extends KoritaApplication {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putInt(Constants.THEME, AppCompatDelegate.MODE_NIGHT_YES).commit();
            super.onCreate();
        }
    }
}
