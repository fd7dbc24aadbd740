package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.writer.AuthorCenterActivity;
import com.solbeno.goodnovel.ui.writer.ChapterListActivity;
import com.solbeno.goodnovel.ui.writer.CreateChapterActivity;
import com.solbeno.goodnovel.ui.writer.createbook.CreateBookInfoActivity;
import com.solbeno.goodnovel.ui.writer.createbook.CreateBookInfoLastActivity;
import com.solbeno.goodnovel.ui.writer.createbook.CreateBookInfoNextActivity;
import java.util.Arrays;
import java.util.Set;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A writer creates a book with a cover picked from the album and a genre picked by a finger on its row (Next -> Last
 * -> Done; a cleared title keeps Next from going on): the server keeps it and the author center lists it; the new
 * chapter's settings turn its note on after the confirm; a chapter published from its chapter list (the
 * release sheet's Cancel closes it first) shows there on return; a fling on the time wheel of the next chapter's timed
 * release runs on a worker that ends when the picker closes. The Update Calendar shows the words of one book, the
 * first at its start, then the one picked by a finger.
 * Real graphics, as the start command has: the app decodes and scales the picked picture.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WriterJobTest extends JobTest {
    @Test
    public void bookCreatedWithCoverAndChapterPublished() throws Exception {
        login();
        host.steps("tap:writerLayout", "tap:imgRight", "tap:bookCoverClick", "tap:rlAlbum", "type:editText=The Glass Orchard",
                "tap:Female", "tap:All ages", "type:editText=", "tap:tvNextBtn");
        assertTrue(host.current() instanceof CreateBookInfoActivity);
        host.steps("type:editText=The Glass Orchard", "tap:tvNextBtn");
        assertTrue(host.current() instanceof CreateBookInfoNextActivity);
        // the page opens scrolled to the synopsis: a finger brings the rows back, then taps the genre row's right part
        host.steps("pull:mScrollView", "touch:mGenreView@280,22", "tap:Fantasy", "tap:tvDone", "tap:mTagsView>rlLayout",
                "tap:Magic", "tap:tvDone",
                "type:editTextSynopsis=An orchard of glass trees grows behind the old inn, and every fruit holds a memory"
                        + " that someone in the village has lost and wants back.", "tap:tvCompleteBtn");
        assertTrue(host.current() instanceof CreateBookInfoLastActivity);
        host.steps("tap:tvCompleteBtn");
        assertTrue(host.current() instanceof AuthorCenterActivity);
        assertTrue(server("profile/my/books", "{\"pageNo\":1,\"pageSize\":12}").toString().contains("The Glass Orchard"));
        host.steps("tap:The Glass Orchard", "tap:createChapter", "tap:setting", "touch:noteSwitch", "tap:confirm");
        assertEquals(1, ((CreateChapterActivity) host.current()).getType());
        host.steps("back", "type:chapterName=The Humming Apple",
                "type:content=" + "The orchard keeper counted the glass apples twice before dawn, because one of them had started to hum. ".repeat(7),
                "tap:next", "tap:cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        host.steps("tap:next", "tap:confirm");
        assertTrue(host.current() instanceof ChapterListActivity);
        assertNotNull(host.find("The Humming Apple"));
        host.steps("tap:createChapter", "type:chapterName=The Second Harvest",
                "type:content=" + "The keeper wrapped each humming apple in wool and carried the basket to the inn. ".repeat(3),
                "tap:next", "touch:autoSwitch");
        // a fling on the release sheet's time wheel runs on the wheel's own worker, which ends once the picker closes; the
        // picker opened again flings as well
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        host.steps("tap:publishTimeLayout", "scroll:hour", "tap:timerDone", "tap:publishTimeLayout", "scroll:hour", "tap:timerDone");
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!running.contains(t) && Arrays.toString(t.getStackTrace()).contains("DelayedWorkQueue")) {
                t.join(2000);
                assertFalse(t.getName(), t.isAlive());
            }
        }
    }

    @Test
    // another graphics mode, so a sandbox of its own: the app keeps state that a second start in one would inherit
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void updateCalendarShowsThePickedBooksWords() throws Exception {
        host.steps("tap:mine", "tap:close", "tap:userPfp", "tap:loginEmail", "type:regEditEmail=ivo@example.com",
                "type:regEditPassword=writer1", "tap:emailJoinBtn", "tap:mine", "tap:writerLayout", "tap:Update Calendar");
        assertEquals("Updated 450 words", text("tvTip"));
        host.steps("touch:tvBooks", "touch:The Quiet Floor");
        assertEquals("Updated 209 words", text("tvTip"));
    }
}
