package com.solbeno.goodnovel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.ui.wallet.ExpenseRecordActivity;
import com.solbeno.goodnovel.ui.wallet.UnlockMangerActivity;
import com.solbeno.goodnovel.utils.SpData;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** After a chapter is bought, the wallet's expense records and its auto-unlock list show it. */
public class WalletJobTest extends JobTest {
    @Test
    public void purchaseShowsInExpensesAndAutoUnlock() throws Exception {
        login();
        host.steps("tap:mine", "tap:mine_wallet_info", "tap:wallet_expense");
        assertTrue(host.current() instanceof ExpenseRecordActivity);
        assertNull(host.find("Low Tide"));
        host.steps("back", "back", "tap:store", "tap:Salt and Starlight", "tap:chaptersLayout", "tap:Low Tide",
                "tap:tvUnlock");
        assertTrue(host.current() instanceof ReaderActivity);
        assertTrue(server(host, "profile/consume/history/list", "{}").getAsJsonArray("records").toString()
                .contains("\"chapterName\":\"Low Tide\""));

        host.steps("back", "back", "tap:mine", "tap:mine_wallet_info", "tap:wallet_expense");
        assertTrue(host.current() instanceof ExpenseRecordActivity);
        assertNotNull(host.find("Low Tide"));
        host.steps("back", "tap:wallet_manger_unlock");
        assertTrue(host.current() instanceof UnlockMangerActivity);
        assertNotNull(host.find("Salt and Starlight"));
        assertTrue(((Switch) host.find("switchAutoLock")).isChecked());
    }

    /** The data of the server's answer to a call made with the app's login (as the app makes it). */
    static JsonObject server(AppHost host, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.getPort()
                + "/hwycclient/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", SpData.getUserToken());
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data");
        }
    }
}
