package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solbeno.goodnovel.ui.detail.BookDetailActivity;
import com.solbeno.goodnovel.ui.detail.TopFansActivity;
import com.solbeno.goodnovel.ui.login.LoginActivity;
import com.solbeno.goodnovel.utils.SpData;
import org.junit.Test;

/**
 * Two books' detail pages show what the server holds of each; a visitor's gem vote asks for a login, and
 * once logged in the reader's vote shows in the book's Top Fans.
 */
public class BookDetailJobTest extends JobTest {
    @Test
    public void detailShowsTheServersBookAndAGemVoteShowsInTopFans() throws Exception {
        host.steps("tap:store", "tap:Salt and Starlight");
        shows("10002");
        host.steps("back", "tap:" + BOOK);
        shows("10001");

        // a visitor's vote asks for a login first
        host.steps("tap:detail_get_gift");
        assertTrue(host.current() instanceof LoginActivity);
        host.steps("tap:loginEmail", "type:regEditEmail=mira@example.com", "type:regEditPassword=reader1", "tap:emailJoinBtn");
        assertTrue(host.current() instanceof BookDetailActivity);
        int gems = server("profile/gem/history", "{}").get("gemCount").getAsInt();
        host.steps("tap:detail_get_gift", "wait:1500");
        assertEquals(gems - 1, SpData.getUserGem());
        assertEquals(gems - 1, server("profile/gem/history", "{}").get("gemCount").getAsInt());
        assertEquals("1 readers sent gifts", text("detail_gift_num"));
        host.steps("tap:detail_gift_contribution_parent");
        assertTrue(host.current() instanceof TopFansActivity);
        assertNotNull(host.find("Mira Sol"));
    }

    /** The detail page on screen shows the server's name, author and introduction of this book. */
    private void shows(String bookId) throws Exception {
        assertTrue(host.current() instanceof BookDetailActivity);
        JsonObject book = server("book/detail", "{\"bookId\":\"" + bookId + "\"}").getAsJsonObject("book");
        assertEquals(book.get("bookName").getAsString(), text("bookName"));
        assertEquals(book.get("pseudonym").getAsString(), text("author"));
        assertEquals(book.get("introduction").getAsString(), text("introduction"));
    }
}
