package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.utils.SpData;
import java.util.Map;
import org.junit.Test;

/**
 * Language (Settings): a new language is sent to the server, and the main screen is built again in it; the
 * language in use cannot be confirmed.
 */
public class LanguageJobTest extends JobTest {
    @Test
    public void newLanguageIsSentAndTheMainScreenRebuiltInIt() throws Exception {
        Activity main = host.current();
        host.steps("tap:mine", "tap:close", "tap:setting", "tap:language_layout", "tap:btn_fr", "tap:btn_en");
        assertFalse(host.find("confirm").isClickable());
        host.steps("tap:btn_fr", "tap:confirm");
        assertTrue(host.current() instanceof MainActivity);
        assertNotSame(main, host.current());
        assertEquals("fr", host.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Français", ((TextView) host.find("tv_language")).getText().toString());
        assertEquals("fr", field(user(), "language"));
    }

    /** The app's user as the server stand-in now holds it. */
    private Object user() throws Exception {
        return ((Map<?, ?>) field(field(host.server, "store"), "users")).get(SpData.getUserId());
    }

}
