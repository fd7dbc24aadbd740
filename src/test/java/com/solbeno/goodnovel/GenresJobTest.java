package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonElement;
import com.solbeno.goodnovel.ui.home.category.CategorySecondListActivity;
import com.solbeno.goodnovel.ui.home.category.RankHistoryActivity;
import org.junit.Test;

/**
 * The genres tab (the server's genres config) shows the server's ranks and genres; the rank with a history opens it;
 * a genre opens its book list.
 */
public class GenresJobTest extends JobTest {
    @Test
    public void genresTabShowsRanksAndGenresAndAGenreOpensItsBooks() throws Exception {
        host.steps("tap:genres");
        assertNotNull(host.find("Most Read"));
        assertNotNull(host.find(BOOK));

        // the rank with a history (Gem Votes) opens its past months
        host.steps("tap:Gem Votes", "tap:sort_filter");
        assertTrue(host.current() instanceof RankHistoryActivity);
        assertNotNull(host.find("tvYear"));
        assertNotNull(host.find(BOOK));
        host.steps("back");

        // its second page, the genres (a swipe: its tab's label is also the bottom bar's)
        ViewPager pages = (ViewPager) host.find("viewpager");
        assertEquals("Genres", pages.getAdapter().getPageTitle(1));
        pages.setCurrentItem(1, false);
        host.steps("wait:1000");
        for (JsonElement g : server("genres/page", "{}").getAsJsonArray("oneLevelList")) {
            assertNotNull(host.find(g.getAsJsonObject().get("name").getAsString()));
        }
        // a genre of its list opens the genre's books
        assertEquals("Fantasy", ((TextView) host.find("tagCategory")).getText().toString());
        host.steps("tap:tagCategory");
        assertTrue(host.current() instanceof CategorySecondListActivity);
        assertNotNull(host.find(BOOK));
        assertNull(host.find("Salt and Starlight"));
    }
}
