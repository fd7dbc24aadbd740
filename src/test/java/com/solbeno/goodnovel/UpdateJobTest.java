package com.solbeno.goodnovel;

import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.setting.UpdateActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A server whose lowest supported app version is above this app's answers it with 999: the app opens its update screen. */
public class UpdateJobTest extends JobTest {
    @BeforeClass
    public static void serverNeedsANewerApp() {
        System.setProperty("stub.minAppVersion", String.valueOf(BuildConfig.VERSION_CODE + 1L));
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("stub.minAppVersion");
    }

    @Test
    public void olderAppIsSentToTheUpdateScreen() throws Exception {
        assertTrue(host.current() instanceof UpdateActivity);
    }
}
