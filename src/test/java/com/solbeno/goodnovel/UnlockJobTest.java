package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.order.BulkOrderActivity;
import com.solbeno.goodnovel.ui.order.WaitUnlockListActivity;
import com.solbeno.goodnovel.ui.recharge.RechargeActivity;
import org.junit.Test;

/**
 * A visitor short of coins is sent to recharge; a logged-in reader unlocks a book's locked chapters in bulk from its detail page: the wallet pays for just those
 * chapters and their text is downloaded; the shelf's wait-to-unlock list loads the server's books.
 */
public class UnlockJobTest extends JobTest {
    @Test
    public void bulkUnlockChargesTheWalletAndTheWaitListLoads() throws Exception {
        // a visitor's wallet is short of the offer: the recharge page opens and nothing is bought
        host.steps("tap:store", "tap:Salt and Starlight", "tap:downBook");
        assertTrue(host.current() instanceof BulkOrderActivity);
        assertNotNull(host.find("30 coins for 3 episodes"));
        int balance = balance();
        host.steps("tap:tvBuyMore");
        assertTrue(host.current() instanceof RechargeActivity);
        assertEquals(balance, balance());
        assertNull(storedText("10002", 10002003L));

        host.steps("back", "back", "back");
        login();
        host.steps("tap:store", "tap:Salt and Starlight", "tap:downBook");
        balance = balance();
        host.steps("tap:tvBuyMore");
        assertEquals(balance - 30, balance());
        for (long id = 10002003L; id <= 10002005L; id++) {
            assertNotNull(storedText("10002", id));
        }

        // back on the main screen, the Me tab opened (as a user looks at the wallet) re-reads the profile and shows the
        // charged wallet the server holds
        host.steps("back", "back", "tap:mine");
        assertEquals(balance - 30, Integer.parseInt(text("wallet_tv_coins")) + Integer.parseInt(text("wallet_tv_bonus")));
        host.steps("tap:shelf", "tap:layout_lock");
        assertTrue(host.current() instanceof WaitUnlockListActivity);
        assertNotNull(host.find(BOOK));
    }

    /** The reader's coins and bonus on the server. */
    private int balance() throws Exception {
        return server("profile/user/info", "{}").get("balance").getAsInt();
    }
}
