/*
 * The test starts at the store, opens the book's reader, opens the reader's menu by touching the
 * page, and adds a bookmark from the overflow. It then checks the database, opens the catalog's
 * Bookmarks tab and taps the mark's icon.
 */
package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.BookMark;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.ui.reader.ReaderCatalogActivity;
import java.util.List;
import org.junit.Test;

/** A bookmark added in the reader's menu is listed on the catalog's Bookmarks tab under its chapter and opens it. */
public class BookmarkJobTest extends JobTest {
    @Test
    public void bookmarkAddedInTheReaderIsListedAndOpensItsChapter() throws Exception {
        host.steps("tap:store", "tap:" + BOOK, "tap:read", "touch:dzReader", "tap:imageView_more", "tap:Add Bookmark");
        // Kept so that assertSame can prove the mark reopens this same reader instance rather than
        // starting a new one.
        Activity reader = host.current();
        List<BookMark> marks = DBUtils.getBookMarkInstance().getMarksbyBookID("10001");
        assertEquals(1, marks.size());
        assertEquals(10001001L, marks.get(0).getChapterId());

        host.steps("tap:menu_chapter", "tap:Bookmarks");
        assertTrue(host.current() instanceof ReaderCatalogActivity);
        // Matching the id to bookMark_title shows the title was found in a bookmark row.
        assertEquals(R.id.bookMark_title, host.find("The Last Lit Street").getId());
        host.steps("tap:icon_bookmark");
        assertTrue(host.current() instanceof ReaderActivity);
        assertSame(reader, host.current());
        assertEquals("10001001", ((ReaderActivity) host.current()).getDocument().chapterId);
    }
}
