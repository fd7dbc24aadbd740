package com.solbeno.goodnovel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" under Robolectric, its host here (AppHost): the server stand-in, the app's dev setting pointing
 * at it, the launcher activity and the activities the app starts itself. Optional steps (system property "steps",
 * separated by ';'): tap, touch, press, type, scroll, pull, js, back, open, wait (AppHost, README).
 * After the start and after each step it prints the foreground activity, its dialogs and visible views, and
 * saves a screenshot under target/start/. Run: mvn -q -Pstart test [-Dsteps="..."] (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HostJobScheduler.class, HostMediaSession.Session.class, HostMediaSession.Controller.class})
public class StartApp {
    private final AppHost host = new AppHost();

    @Test
    public void start() throws Exception {
        host.start();
        host.show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("==== step: " + step);
            host.run(step);
            host.settle(2500);
            host.show(step);
        }
    }

    @After
    public void stop() {
        host.stop();
    }
}
