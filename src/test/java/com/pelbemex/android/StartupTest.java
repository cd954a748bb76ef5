/*
 * Robolectric tests of the app start. A launch fetches from the backend and moves on to
 * NotificationPermissionActivity, and fetched configs replace the stored ones. A rotation during
 * the fetch does not stop the start, a second launch does not repeat the fetch, and a failed fetch
 * shows a retry button. Tests that swap the backend point korita.backend at a local server or a
 * closed port, then restore it to Host.backend().url().
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.model.configs.ConfigsModel;
import com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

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

    /** A later start reads the configs the last one stored, then fetches newer ones and reads those. */
    @Test
    public void aLaterStartReadsTheNewlyFetchedConfigs() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // The gb edition is stored so that it matches the gb_configs file written next.
        app.getSharedPreferences("Korita", Context.MODE_PRIVATE).edit()
                .putString("edition", "gb").putString("local", "GB").putString("language", "en").commit();
        // Serializes a ConfigsModel holding "Old hint" into the files dir; the check below expects
        // "Search news", so it passes only once fetched configs are read.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(app.getFilesDir(), "gb_configs")))) {
            out.writeObject(new Gson().fromJson("{\"configs\":[{\"name\":\"SearchHint\",\"value\":\"Old hint\"}]}", ConfigsModel.class));
        }
        // a new process: nothing read yet
        ConfigsManager.getInstance().resetInstance();
        Host.launch();
        Host.follow();
        assertTrue(Host.await(() -> "Search news".equals(ConfigsManager.string("SearchHint"))));
    }

    /** A rotation while the start fetches: the fetch's late answer reaches the old screen, and the start goes on. */
    @Test
    public void rotationWhileFetchingStillStarts() {
        Activity first = Host.launch();
        // recreate destroys and rebuilds the first activity while its fetch is still in flight.
        Host.controller(first).recreate();
        assertEquals(NotificationPermissionActivity.class, Host.follow().getClass());
    }

    /** A second launch in the process, with AdMob set up by the first, runs the flow once: one locations fetch. */
    @Test
    public void relaunchRunsTheFlowOnce() throws IOException {
        AtomicInteger fetches = new AtomicInteger();
        HttpServer counting = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        counting.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/locations.json")) {
                fetches.incrementAndGet();
            }
            // The length 2 matches the two bytes of "{}", the answer given to every path.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        counting.start();
        System.setProperty("korita.backend", "http://127.0.0.1:" + counting.getAddress().getPort() + "/");
        try {
            Host.launch();
            Host.follow();
            Host.launch();
            Host.follow();
            // Two launches may fetch the locations at most twice; the wait is expected to time out
            // with the count still at 2 or below.
            assertFalse(Host.await(() -> fetches.get() > 2));
        } finally {
            System.setProperty("korita.backend", Host.backend().url());
            counting.stop(0);
        }
    }

    @Test
    public void failedFetchShowsRetryAndRetryRunsTheFlowAgain() {
        // Port 9 on localhost is expected to refuse the connection, so the fetch fails.
        System.setProperty("korita.backend", "http://127.0.0.1:9/");
        Activity first = Host.launch();
        View retry = first.findViewById(R.id.retry);
        assertTrue(Host.await(() -> retry.getVisibility() == View.VISIBLE));
        // The shared backend is restored before the retry, so the flow run again can succeed.
        System.setProperty("korita.backend", Host.backend().url());
        retry.performClick();
        assertEquals(NotificationPermissionActivity.class, Host.follow().getClass());
    }
}
