/*
 * Drives one chapter purchase through the app and checks it on both sides: the wallet's expense
 * page lacks "Low Tide" beforehand, the chapter is unlocked from its book's chapter list, the
 * server's consume history then names it, and the expense page and the unlock manager show the
 * purchase.
 */
package com.solbeno.goodnovel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.ui.wallet.ExpenseRecordActivity;
import com.solbeno.goodnovel.ui.wallet.UnlockMangerActivity;
import org.junit.Test;

/** After a chapter is bought, the wallet's expense records and its auto-unlock list show it. */
public class WalletJobTest extends JobTest {
    @Test
    public void purchaseShowsInExpensesAndAutoUnlock() throws Exception {
        login();
        host.steps("tap:mine", "tap:mine_wallet_info", "tap:wallet_expense");
        assertTrue(host.current() instanceof ExpenseRecordActivity);
        // Checked before buying, so a row found later can only come from this purchase.
        assertNull(host.find("Low Tide"));
        host.steps("back", "back", "tap:store", "tap:Salt and Starlight", "tap:chaptersLayout", "tap:Low Tide",
                "tap:tvUnlock");
        assertTrue(host.current() instanceof ReaderActivity);
        // Read from the server directly, so a record missing from the screens later can be told
        // apart from one the server never kept.
        assertTrue(server("profile/consume/history/list", "{}").getAsJsonArray("records").toString()
                .contains("\"chapterName\":\"Low Tide\""));

        host.steps("back", "back", "back", "tap:mine", "tap:mine_wallet_info", "tap:wallet_expense");
        assertTrue(host.current() instanceof ExpenseRecordActivity);
        assertNotNull(host.find("Low Tide"));
        host.steps("back", "tap:wallet_manger_unlock");
        assertTrue(host.current() instanceof UnlockMangerActivity);
        assertNotNull(host.find("Salt and Starlight"));
        assertTrue(((Switch) host.find("switchAutoLock")).isChecked());
    }

}
