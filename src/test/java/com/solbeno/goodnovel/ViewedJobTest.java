package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import com.solbeno.goodnovel.ui.home.RecentReadActivity;
import org.junit.Test;

/** A chapter read and closed: the reader sends its read record when it closes, and the book shows on the Viewed list;
 * Select and back leave its row as it was. */
public class ViewedJobTest extends JobTest {
    @Test
    public void bookReadAndClosedShowsOnTheViewedList() throws Exception {
        host.steps("tap:store", "tap:" + BOOK, "tap:read", "back", "tap:tvCancel", "back", "tap:mine", "tap:close",
                "tap:viewedLayout");
        assertTrue(host.current() instanceof RecentReadActivity);
        assertNotNull(host.find("tvBookName>" + BOOK));
        assertTrue(server("shelf/list/recently", "{\"pageNo\":1,\"pageSize\":20}").toString().contains("\"bookId\":\"10001\""));
        // Select, then the back icon: the row gets its list margins back, not those of the select mode
        String margins = rowMargins();
        host.steps("tap:reRight", "tap:Select", "tap:reLeft");
        assertEquals(margins, rowMargins());
    }

    /** The top and bottom margins of the Viewed list's row. */
    private String rowMargins() {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) host.find("swipeItemLayout").getLayoutParams();
        return p.topMargin + "/" + p.bottomMargin;
    }
}
