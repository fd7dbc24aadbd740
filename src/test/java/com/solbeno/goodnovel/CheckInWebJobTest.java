/*
 * The test reads the store's +5 check-in badge, opens the check-in page from it, and calls the
 * page's WebApi.signSuccess with an empty object.
 */
package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.h5.WebActivity;
import com.solbeno.goodnovel.utils.SpData;
import org.junit.Test;

/** The store's check-in opens the check-in page; its signSuccess call marks today signed and the badge goes. */
public class CheckInWebJobTest extends JobTest {
    @Test
    public void pageSignSuccessMarksTodaySigned() throws Exception {
        host.steps("tap:store");
        assertEquals("+5", ((android.widget.TextView) host.find("sign_tag")).getText().toString());
        host.steps("tap:sign_tag");
        assertTrue(host.current() instanceof WebActivity);
        // Opening the page alone leaves today unsigned.
        assertFalse(SpData.getSignStatus());
        host.steps("js:WebApi.signSuccess={}", "back");
        assertTrue(SpData.getSignStatus());
        // After back to the store, the badge is gone.
        assertNull(host.find("sign_tag"));
    }
}
