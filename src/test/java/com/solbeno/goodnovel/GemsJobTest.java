package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.gems.GemsDetailActivity;
import org.junit.Test;

/** The profile's gems row and the gems screen show the reader's gems as the server holds them. */
public class GemsJobTest extends JobTest {
    @Test
    public void gemsScreenShowsTheReadersGemsFromTheServer() throws Exception {
        login();
        int gems = server("profile/gem/history", "{}").get("gemCount").getAsInt();
        host.steps("tap:mine");
        assertEquals(String.valueOf(gems), text("gems_count"));
        host.steps("tap:gemsLayout");
        assertTrue(host.current() instanceof GemsDetailActivity);
        assertEquals(gems + " Gems", text("gems_total_count"));
    }
}
