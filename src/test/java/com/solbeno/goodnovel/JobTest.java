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


    /** The text of a chapter of the book as the app stored it when it downloaded it (the reader shows this file). */
    static String storedText(String bookId, long chapterId) {
        Chapter c = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
        return c == null || c.filePath == null ? null : DecryptUtils.getContentBody(FileUtils.load(c.filePath));
    }

    /** The data of the server's answer to a call made with the user's login, as the app makes it. */
    JsonObject server(String path, String body) throws Exception {
        return serverData(path, body).getAsJsonObject();
    }

    /** The same answer's data, of any JSON kind (a list, an object ...). */
    com.google.gson.JsonElement serverData(String path, String body) throws Exception {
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
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /** A field of the server stand-in's state (its data is package-private to it). */
    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The text of the view with this id on the screen. */
    String text(String id) {
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }

    /** The text of the app's last toast (its own toast view). */
    static String toast() {
        return AppHost.text(org.robolectric.shadows.ShadowToast.getLatestToast());
    }

    /** The reader's coins and bonus as the app last stored them from the server's answer. */
    static int wallet() {
        return Integer.parseInt(SpData.getUserCoins()) + Integer.parseInt(SpData.getUserBonus());
    }
}
