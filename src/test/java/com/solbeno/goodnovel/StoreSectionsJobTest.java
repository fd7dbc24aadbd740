package com.solbeno.goodnovel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.ui.secondary.NewStoreResourceSecondaryActivity;
import com.solbeno.goodnovel.ui.secondary.StoreSecondaryActivity;
import com.solbeno.goodnovel.ui.tag.TagGatherActivity;
import com.solbeno.goodnovel.ui.tag.TagSearchActivity;
import org.junit.Test;

/**
 * The store's sections lead on, as the server stand-in's action types say: a section's More to its whole list, the
 * tag section's chips to the books of a tag and its More to all tags, the resource entry to the resource library
 * and, there, a section's More to its list.
 */
public class StoreSectionsJobTest extends JobTest {
    @Test
    public void sectionsOpenTheirListsTagsAndResourceLibrary() throws Exception {
        host.steps("tap:store", "tap:tv_more");
        assertTrue(host.current() instanceof StoreSecondaryActivity);
        assertNotNull(host.find("Editor's picks"));
        assertNotNull(host.find(BOOK));

        host.steps("back", "tap:Romance");
        host.show("Romance"); // drawn, as the screen is, the pager scrolls to the tab's page
        host.steps("tap:Seaside");
        assertTrue(host.current() instanceof TagSearchActivity);
        assertNotNull(host.find("Salt and Starlight"));
        host.steps("back", "tap:tvMore");
        assertTrue(host.current() instanceof TagGatherActivity);
        assertNotNull(host.find("Found Family"));

        host.steps("back", "tap:Fantasy");
        host.show("Fantasy");
        host.steps("tap:tv_more");
        assertTrue(host.current() instanceof NewStoreResourceActivity);
        host.steps("tap:tv_more");
        assertTrue(host.current() instanceof NewStoreResourceSecondaryActivity);
        assertNotNull(host.find(BOOK));
    }
}
