package com.solbeno.goodnovel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A book added to the shelf from its detail page shows on the shelf tab. */
public class ShelfJobTest extends JobTest {
    @Test
    public void bookAddedFromDetailShowsOnTheShelf() throws Exception {
        assertNull(host.find(BOOK));
        host.steps("tap:store", "tap:" + BOOK, "tap:addBook", "back", "tap:shelf");
        assertNotNull(host.find(BOOK));
    }
}
