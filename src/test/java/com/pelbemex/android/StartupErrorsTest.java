/*
 * Robolectric tests that a launch still reaches the notification permission screen when the
 * backend answers with an error body or an empty body. A local HttpServer gives the same answer to
 * every path. The korita.backend system property points the app at that server for the launch, and
 * both the property and the server are restored afterwards.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;

import com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class StartupErrorsTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** An error body where the locations file should be (S3's 503 "Slow Down") does not stop the start. */
    @Test
    public void serverErrorBodyDoesNotStopTheStart() throws IOException {
        startsWithEveryAnswer(503, "<Error><Code>SlowDown</Code></Error>");
    }

    /** Nor does an empty locations file. */
    @Test
    public void emptyBodyDoesNotStopTheStart() throws IOException {
        startsWithEveryAnswer(200, "");
    }

    private static void startsWithEveryAnswer(int status, String answer) throws IOException {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            byte[] body = answer.getBytes();
            // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body
            // of unknown length.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        down.start();
        System.setProperty("korita.backend", "http://127.0.0.1:" + down.getAddress().getPort() + "/");
        try {
            Host.launch();
            assertEquals(NotificationPermissionActivity.class, Host.follow().getClass());
        } finally {
            System.setProperty("korita.backend", Host.backend().url());
            down.stop(0);
        }
    }
}
