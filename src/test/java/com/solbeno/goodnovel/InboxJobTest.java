/*
 * The test logs in as the reader and finds her message screen empty. It then posts a 4-star review
 * of the book. Next it logs out through Settings and logs in as the book's author on the same
 * device. His message screen must show the notify summary. The users map for id 20000002 must hold
 * exactly one COMMENT notification with the review text, read by reflection through field.
 */
package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.message.NotifyMessageActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Inbox: a reader's review of a book reaches its author's message screen (the reader's own stays empty).
 */
public class InboxJobTest extends JobTest {
    @Test
    public void reviewOfABookReachesItsAuthorsMessages() throws Exception {
        login();
        host.steps("tap:mineNotify");
        assertTrue(host.current() instanceof NotifyMessageActivity);
        assertNotNull(host.find(host.current().getString(R.string.str_no_notice)));
        // The trailing back leaves the detail page so the next steps start from the bottom bar.
        host.steps("back", "tap:store", "tap:" + BOOK, "tap:RatingKey", "type:comment_rating_bar=4",
                "type:edit_text=The lantern scenes glow", "tap:layout_post", "back");
        // the book's author (Ivo Penn) logs in on this device and opens his messages
        host.steps("tap:mine", "tap:setting", "tap:tv_logout", "tap:mine", "tap:userPfp", "tap:loginEmail",
                "type:regEditEmail=ivo@example.com", "type:regEditPassword=writer1", "tap:emailJoinBtn", "tap:mineNotify");
        assertTrue(host.current() instanceof NotifyMessageActivity);
        // The screen must show str_notify_add filled with 0, 1 and 0, so any other count fails the
        // find.
        assertNotNull(host.find(String.format(host.current().getString(R.string.str_notify_add), 0, 1, 0)));
        // This reads the server's stored notifications directly, not through a call, so it checks
        // what was kept for the author.
        List<?> held = (List<?>) field(((Map<?, ?>) field(field(host.server, "store"), "users")).get("20000002"), "notifications");
        assertEquals(1, held.size());
        assertEquals("COMMENT", ((Map<?, ?>) held.get(0)).get("type"));
        assertEquals("The lantern scenes glow", ((Map<?, ?>) held.get(0)).get("content"));
    }

}
