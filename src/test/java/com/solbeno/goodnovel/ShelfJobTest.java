package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * A book added to the shelf from its detail page shows on the shelf tab (and on the server's shelf); Edit Books
 * selects it and deletes it from both. A shelf book never read opens at its first chapter; read further, its cover's
 * progress comes back from the server after logout and login.
 */
public class ShelfJobTest extends JobTest {
    @Test
    public void bookAddedFromDetailShowsOnTheShelfAndEditBooksDeletesIt() throws Exception {
        assertNull(host.find(BOOK));
        host.steps("tap:store", "tap:" + BOOK, "tap:addBook", "back", "tap:shelf");
        assertTrue(shelved(BOOK));
        assertEquals(List.of("10001", "10002"), serverShelf());

        host.steps("tap:ivMenu", "tap:Edit Books", "tap:" + BOOK);
        assertNotNull(host.find("1 selected"));
        host.steps("tap:Delete", "tap:Delete");
        assertFalse(shelved(BOOK));
        assertTrue(shelved("Salt and Starlight"));
        assertEquals(List.of("10002"), serverShelf());
        // on the shelf from the start, never read: Read Now opens its first chapter (the chapter list is then local)
        host.steps("tap:store", "tap:Salt and Starlight", "tap:chaptersLayout", "back", "tap:read");
        assertNotNull(storedText("10002", 10002001L));
        // read to its 2nd chapter of 6 as Mira: the cover's 33% comes back from the server after logout and login
        host.steps("back", "back");
        login();
        host.steps("tap:store", "tap:" + BOOK, "tap:addBook", "tap:chaptersLayout", "tap:Harrow's Ledger", "back", "back", "back",
                "tap:shelf");
        assertEquals(33, field(cover(BOOK), "progress"));
        host.steps("tap:mine", "tap:settingLayout", "tap:tv_logout", "tap:mine", "tap:userPfp", "tap:loginEmail",
                "type:regEditEmail=mira@example.com", "type:regEditPassword=reader1", "tap:emailJoinBtn", "tap:shelf",
                "pull:recyclerView");
        assertEquals(33, field(cover(BOOK), "progress"));
    }

    /** The cover of the shelf book, which draws its reading progress. */
    private android.view.View cover(String title) {
        return ((android.view.View) host.find(title).getParent()).findViewById(R.id.bookViewCover);
    }

    /** The book shows on the shelf (the store's pages, off the screen, show the same titles). */
    private boolean shelved(String title) {
        android.view.View v = host.find(title);
        return v != null && v.getId() == R.id.tv_book_name;
    }

    /** The books the server keeps on the reader's shelf. */
    private List<String> serverShelf() throws Exception {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : server("shelf/sync", "{}").getAsJsonArray("list")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.has("status") || !"USER_DELETE".equals(b.get("status").getAsString())) ids.add(b.get("bookId").getAsString());
        }
        return ids;
    }
}
