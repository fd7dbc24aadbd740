/*
 * Logs in, opens the first chapter of the store's book in the reader, long-presses a paragraph to
 * reach the comment screen and posts a comment. The server's paragraph counts for that chapter are
 * checked before and after, so the comment must reach the server to pass.
 */
package com.solbeno.goodnovel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.comment.AddParagraphActivity;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import org.junit.Test;

/** A logged-in reader long-presses a paragraph in the reader, writes a comment on it, and the server keeps it. */
public class ParagraphCommentJobTest extends JobTest {
    @Test
    public void paragraphCommentIsAddedFromTheReader() throws Exception {
        login();
        host.steps("tap:store", "tap:" + BOOK, "tap:read");
        // The same book and chapter ids serve both queries, so the before and after checks read
        // one chapter's counts.
        String counts = "{\"bookId\":\"10001\",\"chapterId\":\"10001001\"}";
        assertFalse(serverData("comment/book/paragraph/comments", counts).toString().contains("\"commentCount\":1"));
        // The long press must land on a paragraph of the vertical reader list, since the next
        // assertion expects the comment screen.
        host.steps("press:recyclerView_vertical@160,130");
        assertTrue(host.current() instanceof AddParagraphActivity);
        host.steps("type:editText=The lamp post climb is my favourite part", "tap:addComment");
        assertTrue(host.current() instanceof ReaderActivity);
        assertTrue(serverData("comment/book/paragraph/comments", counts).toString().contains("\"commentCount\":1"));
    }
}
