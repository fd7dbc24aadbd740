package com.solbeno.goodnovel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.ui.detail.BookDetailActivity;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import org.junit.Test;

/** A book opens from the store in its detail page; reading opens its first chapter, downloaded from the server, in the reader; scrolling it saves the reading position. */
public class ReaderJobTest extends JobTest {
    @Test
    public void bookOpensInDetailThenItsFirstChapterInTheReader() throws Exception {
        host.steps("tap:store", "tap:" + BOOK);
        assertTrue(host.current() instanceof BookDetailActivity);
        assertNotNull(host.find("Ivo Penn"));
        host.steps("tap:read");
        assertTrue(host.current() instanceof ReaderActivity);
        assertTrue(storedText("10001", 10001001L).startsWith("Nessa climbed the lamp post"));
        // scrolled down (in the reader's default scroll mode), the chapter keeps the reading position
        host.steps("scroll:recyclerView_vertical");
        assertTrue(DBUtils.getChapterInstance().findChapterInfo("10001", 10001001L).progress > 0);
    }
}
