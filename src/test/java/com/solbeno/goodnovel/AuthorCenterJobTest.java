package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.solbeno.goodnovel.ui.contest.MoreAwardedBooksActivity;
import com.solbeno.goodnovel.ui.contest.MoreContestActivity;
import com.solbeno.goodnovel.ui.login.LoginActivity;
import com.solbeno.goodnovel.ui.writer.AuthorCenterActivity;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Me -> Author Center asks a guest to log in, and opens the app's own author center for a reader; its contest tab
 * shows the server's contests, and a contest's more lists its awarded books and its entries, whose filter keeps all, the
 * ongoing or the ended ones.
 */
public class AuthorCenterJobTest extends JobTest {
    @Test
    public void authorCenterShowsContestsAndTheirMoreLists() throws Exception {
        host.steps("tap:mine", "tap:close", "tap:writerLayout");
        assertTrue(host.current() instanceof LoginActivity);
        host.steps("tap:loginEmail", "type:regEditEmail=mira@example.com", "type:regEditPassword=reader1", "tap:emailJoinBtn",
                "tap:writerLayout");
        assertTrue(host.current() instanceof AuthorCenterActivity);

        host.steps("tap:Contest");
        host.show("Contest"); // drawn, as the screen is, the pager scrolls to the tab's page
        assertNotNull(host.find("Harbour Tales Contest"));
        host.steps("tap:tv_more");
        assertTrue(host.current() instanceof MoreAwardedBooksActivity);
        assertNotNull(host.find("Gold"));
        assertNotNull(host.find("Salt and Starlight"));

        host.steps("back");
        byId(host.find("shadowEntryBooks"), "tv_more").performClick();
        host.settle(2500);
        assertTrue(host.current() instanceof MoreContestActivity);
        assertNotNull(host.find("Salt and Starlight"));

        // Its filter menu lists its options one below another: a finger picks each in turn (the order the list asks for),
        // and the list shows the entries of that writing status: Salt and Starlight is completed, The Quiet Floor ongoing.
        List<Object> chosen = new ArrayList<>();
        for (String filter : new String[] {"Ongoing", "Ended", "All"}) {
            host.steps("touch:ivRight", "touch:" + filter);
            chosen.add(field(host.current(), "orderType"));
            assertEquals(filter, !"Ongoing".equals(filter), host.find("Salt and Starlight") != null);
            assertEquals(filter, !"Ended".equals(filter), host.find("The Quiet Floor") != null);
        }
        assertEquals(Arrays.asList(2, 3, 1), chosen);

        // The menu dims the whole list: a finger well below its options closes it and opens no book under it.
        host.steps("touch:ivRight", "touch:contestFilterMenu@160,250");
        assertTrue(host.current() instanceof MoreContestActivity);
        assertNull(host.find("contestFilterMenu"));

        // A finger scrolls past the entries' end: the next page is empty, and the list asks for no further page.
        host.steps("scroll:recycleView");
        assertFalse(((PullLoadMoreRecyclerView) host.find("recycleView")).isHasMore());
    }

    /** The view with this id name inside the given one (the contest's second list has its own "More"). */
    private static View byId(View in, String name) {
        View v = in.findViewById(in.getResources().getIdentifier(name, "id", in.getContext().getPackageName()));
        assertNotNull(v);
        return v;
    }
}
