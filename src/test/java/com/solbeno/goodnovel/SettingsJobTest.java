package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.CompoundButton;
import com.solbeno.goodnovel.ui.setting.PushManagerActivity;
import com.solbeno.goodnovel.utils.SpData;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

/**
 * Settings: the push switch turned off is kept on the device and shows off when the screen opens again (the app
 * sends the switches to no server: its push service reads them); clear cache empties the cache folder. With the
 * system's notifications off, the push screen locks the switch and asks to turn them on.
 */
public class SettingsJobTest extends JobTest {
    @Test
    public void pushSwitchIsKeptAndCacheIsCleared() throws Exception {
        File cached = new File(host.current().getCacheDir(), "cover-10001.png");
        Files.write(cached.toPath(), new byte[4096]);
        host.steps("tap:mine", "tap:close", "tap:setting");
        assertNotEquals("0K", text("cacheSize"));
        host.steps("tap:clean");
        assertEquals("0K", text("cacheSize"));
        assertFalse(cached.exists());

        host.steps("tap:notification_layout");
        assertTrue(((CompoundButton) host.find("switch_push_all")).isChecked());
        host.steps("tap:switch_push_all");
        assertFalse(SpData.getPushSwitch());
        assertFalse(host.find("switch_push_zg").isEnabled());
        host.steps("back", "tap:notification_layout");
        assertTrue(host.current() instanceof PushManagerActivity);
        assertFalse(((CompoundButton) host.find("switch_push_all")).isChecked());

        NotificationManager nm = (NotificationManager) host.current().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        host.steps("back", "tap:notification_layout");
        assertNotNull(host.find(host.current().getString(R.string.str_notify_tips)));
        assertFalse(host.current().findViewById(R.id.switch_push_all).isEnabled());
    }

}
