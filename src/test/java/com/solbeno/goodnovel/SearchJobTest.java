package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.ui.detail.BookDetailActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/**
 * Search from the store: typing shows the server's suggestions, which a cleared field hides again; a word finds the
 * server's books that match it, a word that matches none shows the
 * no-result view, an empty query asks the server nothing, and a result opens its book's detail (then in the search
 * history, which its clear deletes).
 */
public class SearchJobTest extends JobTest {
    @Test
    public void wordFindsItsBooksAndAResultOpensItsDetail() throws Exception {
        host.steps("tap:store", "tap:store_search_bar", "type:search_edit=Ivo", "type:search_edit=Ivo P");
        assertNotNull(host.find("associative_recycler"));
        host.steps("type:search_edit=");
        assertNull(host.find("associative_recycler"));
        assertNotNull(host.find("historyTrending_layout"));

        host.steps("type:search_edit=Ivo Penn", "tap:search");
        assertNotNull(host.find("searched_recycler"));
        assertNotNull(host.find(BOOK));
        assertNotNull(host.find("The Quiet Floor"));
        assertNull(host.find("Salt and Starlight"));

        host.steps("type:search_edit=zzqx", "tap:search");
        assertNotNull(host.find("no_result_layout"));
        assertNull(host.find("searched_recycler"));

        String asked = requests("type:search_edit=", "tap:search");
        assertFalse(asked, asked.contains("book/search") || asked.contains("book/suggest"));
        assertNotNull(host.find("historyTrending_layout"));
        assertNull(host.find("no_result_layout"));

        host.steps("type:search_edit=Ivo Penn", "tap:search", "tap:The Quiet Floor");
        assertTrue(host.current() instanceof BookDetailActivity);
        assertEquals("The Quiet Floor", ((TextView) host.find("bookName")).getText().toString());

        // The opened result is in the search history; its clear asks to "Delete" it, and does.
        host.steps("back", "back", "tap:clearHistory", "tap:Delete");
        assertTrue(DBUtils.getSearchInstance().getSearchHistory().isEmpty());
    }

    /** The requests the server stand-in logs (stub.log) while these steps run. */
    private String requests(String... steps) throws Exception {
        PrintStream out = System.out;
        String logging = System.getProperty("stub.log", "false");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setProperty("stub.log", "true");
        System.setOut(new PrintStream(log, true));
        try {
            host.steps(steps);
        } finally {
            System.setOut(out);
            System.setProperty("stub.log", logging);
        }
        out.print(log);
        StringBuilder asked = new StringBuilder();
        for (String line : log.toString().split("\n")) {
            if (line.startsWith("stub server <- ")) asked.append(line.substring(15)).append('\n');
        }
        return asked.toString();
    }
}
