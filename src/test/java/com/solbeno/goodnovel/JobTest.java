package com.solbeno.goodnovel;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.utils.DecryptUtils;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.SpData;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A job of the app, started from the launcher as the README's start command does (AppHost) and driven by taps
 * against the server stand-in. Each job is a class of its own: the build runs each test class in a fresh JVM,
 * because the app keeps process-wide state (preferences, database session, SDK singletons) that a second start
 * in the same process would inherit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostJobScheduler.class, HostMediaSession.Session.class, HostMediaSession.Controller.class})
public abstract class JobTest {
    static final String BOOK = "The Lantern Keeper of Vell";
    final AppHost host = new AppHost();

    @Before
    public void startPastTheGuide() throws Exception {
        host.start();
        host.steps("tap:guideSelectGril");
    }

    @After
    public void stop() {
        host.stop();
    }

    void login() throws Exception {
        host.steps("tap:mine", "tap:close", "tap:userPfp", "tap:loginEmail", "type:regEditEmail=mira@example.com",
                "type:regEditPassword=reader1", "tap:emailJoinBtn");
        assertTrue(SpData.getLoginStatus());
    }

    /** The data of the server's answer (JSON text) to a call made with the user's login, as the app makes it. */
    String server(String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                + host.server.getPort() + "/hwycclient/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", SpData.getUserToken());
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().get("data").toString();
        }
    }

    /** The text of a chapter of the book as the app stored it when it downloaded it (the reader shows this file). */
    static String storedText(String bookId, long chapterId) {
        Chapter c = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
        return c == null || c.filePath == null ? null : DecryptUtils.getContentBody(FileUtils.load(c.filePath));
    }

    /** The data of the server's answer to a call made with the app's current login, as the app makes it. */
    JsonObject serverData(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.getPort()
                + "/hwycclient/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", SpData.getUserToken());
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data");
        }
    }
}
