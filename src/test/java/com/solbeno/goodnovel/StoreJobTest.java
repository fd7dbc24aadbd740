package com.solbeno.goodnovel;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** The store tab shows the sections the server stand-in sends. */
public class StoreJobTest extends JobTest {
    @Test
    public void storeShowsTheServersSections() throws Exception {
        host.steps("tap:store");
        assertNotNull(host.find("Editor's picks"));
        assertNotNull(host.find(BOOK));
    }
}
