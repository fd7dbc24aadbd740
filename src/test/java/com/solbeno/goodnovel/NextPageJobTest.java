package com.solbeno.goodnovel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import org.junit.Test;

/** The community's Square feed scrolled to its end asks the server for its next page and shows it below the first. */
public class NextPageJobTest extends JobTest {
    static final String FIRST_PAGE_POST = "Writing the last dinner scene on the Mallory made me hungry.";

    @Test
    public void squareFeedShowsItsNextPageAtItsEnd() throws Exception {
        login();
        host.steps("tap:mine", "tap:communityLayout", "tap:Square");
        // the server's oldest post, past the app's page of 12
        JsonArray all = server("community-news/list", "{\"newsRange\":2,\"pageSize\":100}").getAsJsonObject("list")
                .getAsJsonArray("records");
        assertTrue(all.size() > 12);
        String oldest = all.get(all.size() - 1).getAsJsonObject().getAsJsonObject("originNewsResponse")
                .get("content").getAsString();
        assertNotNull(host.find(FIRST_PAGE_POST));
        assertNull(host.find(oldest));

        host.steps("scroll:followRv");
        View shown = host.find(oldest);
        assertNotNull(shown);
        // the first page is still above it
        View list = shown;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        ((RecyclerView) list).scrollToPosition(0);
        host.steps("wait:300");
        assertNotNull(host.find(FIRST_PAGE_POST));
    }
}
