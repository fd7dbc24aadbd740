package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.solbeno.goodnovel.ui.dialog.DialogCommonOne;
import com.solbeno.goodnovel.ui.recharge.RechargeActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A logged-in reader opens recharge from the profile's wallet, sees the coin packages the server offers and taps
 * one: the server creates the order, the billing flow starts and answers unpaid (no store on the host), the app
 * shows its failure state and the wallet keeps its coins.
 */
public class RechargeJobTest extends JobTest {
    private static final String PAGE = "{\"pageNo\":1,\"pageSize\":100}";

    @Test
    public void packageTappedCreatesAnOrderThatStaysUnpaid() throws Exception {
        login();
        int onServer = serverWallet();
        int orders = orderLetters();
        host.steps("tap:mine", "tap:wallet_recharge_btn");
        assertTrue(host.current() instanceof RechargeActivity);
        assertNotNull(host.find("500 Coins"));
        assertNotNull(host.find("4.99"));
        assertNotNull(host.find("+50 bonus"));

        host.steps("tap:500 Coins");
        assertEquals(orders + 1, orderLetters());
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(failure instanceof DialogCommonOne && failure.isShowing());
        assertEquals(host.current().getString(R.string.str_check_google_service),
                ((TextView) failure.findViewById(R.id.tvDesc)).getText().toString());

        host.steps("tap:tvBtn", "back");
        assertEquals(onServer, serverWallet());
        // the profile, resumed, shows the wallet the server holds
        assertEquals(onServer, wallet());
    }

    /** The letters the server wrote to the reader's inbox for the recharge orders made for it. */
    private int orderLetters() throws Exception {
        int n = 0;
        for (JsonElement letter : server("inbox/list", PAGE).getAsJsonObject("letters").getAsJsonArray("records")) {
            n += "Order created".equals(letter.getAsJsonObject().get("title").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** The reader's coins and bonus on the server. */
    private int serverWallet() throws Exception {
        return server("profile/user/info", PAGE).get("balance").getAsInt();
    }

}
