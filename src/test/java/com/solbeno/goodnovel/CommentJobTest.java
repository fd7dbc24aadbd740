package com.solbeno.goodnovel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A logged-in reader rates and reviews a book; the review shows in the book's reviews. */
public class CommentJobTest extends JobTest {
    @Test
    public void postedCommentShowsInTheBooksReviews() throws Exception {
        login();
        host.steps("tap:store", "tap:" + BOOK);
        assertNull(host.find("A lovely lantern story, well told"));
        host.steps("tap:RatingKey", "type:comment_rating_bar=4", "type:edit_text=A lovely lantern story, well told",
                "tap:layout_post");
        assertNotNull(host.find("A lovely lantern story, well told"));
        assertNotNull(host.find("2 Reviews"));
    }
}
