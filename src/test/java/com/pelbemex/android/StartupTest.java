package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void launcherStartFetchesAndOpensTheNotificationScreen() {
        Host.launch();
        Activity next = Host.follow();
        assertEquals(NotificationPermissionActivity.class, next.getClass());
    }

    @Test
    public void failedFetchShowsRetryAndRetryRunsTheFlowAgain() {
        System.setProperty("korita.backend", "http://127.0.0.1:9/");
        Activity first = Host.launch();
        View retry = first.findViewById(R.id.retry);
        assertTrue(Host.await(() -> retry.getVisibility() == View.VISIBLE));
        System.setProperty("korita.backend", Host.backend().url());
        retry.performClick();
        assertEquals(NotificationPermissionActivity.class, Host.follow().getClass());
    }
}
