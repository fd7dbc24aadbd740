package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Rate us (Settings): a low rating asks for feedback and sends the typed text with the rating; the server refuses
 * one with no text, and the app then shows no thanks.
 */
public class FeedbackJobTest extends JobTest {
    @Test
    public void lowRatingSendsTheTypedFeedback() throws Exception {
        String thanks = host.current().getString(R.string.str_rate_us_feedback);
        host.steps("tap:mine", "tap:close", "tap:setting", "tap:rate_us_layout", "type:comment_rating_bar=2");
        assertTrue(host.find("edit_text").isShown());
        host.steps("tap:rate_submit");
        assertTrue(feedback().isEmpty());
        assertFalse(ShadowToast.showedCustomToast(thanks, R.id.toast_tv));
        host.steps("tap:rate_us_layout", "type:comment_rating_bar=2", "type:edit_text=The night theme is too dark",
                "tap:rate_submit");
        assertTrue(ShadowToast.showedCustomToast(thanks, R.id.toast_tv));
        assertEquals(1, feedback().size());
        assertEquals("The night theme is too dark", feedback().get(0).get("content"));
        assertEquals("2", feedback().get(0).get("ratings"));
    }

    /** The feedback the server stand-in now holds. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> feedback() throws Exception {
        return (List<Map<String, Object>>) field(field(host.server, "store"), "feedback");
    }

}
