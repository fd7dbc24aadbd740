/*
 * Checks app start-up under Robolectric against a local stub server, which each test starts first
 * and stops afterwards. One test checks that the base URL points at that server's port and leaves
 * the loopback address once dev mode is switched off. The other checks that the launch intent
 * targets the splash, builds it, then drives the main looper until the splash starts the guide.
 */
package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.ui.splash.GuideActivity;
import com.solbeno.goodnovel.ui.splash.SplashActivity;
import com.solbeno.goodnovel.utils.SpData;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** Job 1: the launcher starts the app against the server stand-in; on the first run the splash leads to the guide. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Set fresh before each test and stopped after it, so no test sees another's server.
     */
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void devSettingPointsTheAppAtTheTestUrl() {
        assertEquals("http://127.0.0.1:" + server.getPort() + "/", Global.getBaseURL());
        SpData.setDevModStatus(false);
        assertTrue(!Global.getBaseURL().contains("127.0.0.1"));
    }

    @Test
    public void launcherOpensSplashThenGuideOnFirstRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppContext);
        AppHost.createProviders(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(splash.findViewById(R.id.image));
        Intent next = null;
        // The loop runs at most 200 rounds, each advancing the looper by 50 ms, so the splash gets
        // 10 s of looper time. The 10 ms real sleep gives background threads time to finish.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull("the splash goes on by itself", next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
