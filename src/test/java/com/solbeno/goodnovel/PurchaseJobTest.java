/*
 * Walks from the store through a book's chapter list to a locked chapter and checks its text is
 * not yet stored. It then unlocks the chapter and checks that the reader opens, the text is stored
 * and the coin balance drops.
 */
package com.solbeno.goodnovel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.order.UnlockChapterActivity;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import org.junit.Test;

/** A logged-in reader buys a locked chapter with coins, and the chapter opens in the reader. */
public class PurchaseJobTest extends JobTest {
    @Test
    public void lockedChapterIsBoughtWithCoinsAndOpens() throws Exception {
        login();
        host.steps("tap:store", "tap:Salt and Starlight", "tap:chaptersLayout", "tap:Low Tide");
        assertTrue(host.current() instanceof UnlockChapterActivity);
        assertNull(storedText("10002", 10002003L));
        // The balance is read before the tap so the last check can require a drop of at least 10
        // coins; a larger price still passes.
        int wallet = wallet();
        host.steps("tap:tvUnlock");
        assertTrue(host.current() instanceof ReaderActivity);
        assertTrue(storedText("10002", 10002003L).startsWith("They worked out a truce"));
        assertTrue(wallet() <= wallet - 10);
    }
}
