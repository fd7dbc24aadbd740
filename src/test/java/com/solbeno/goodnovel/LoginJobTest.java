package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbeno.goodnovel.ui.login.EmailLoginActivity;
import com.solbeno.goodnovel.utils.SpData;
import org.junit.Test;

/**
 * Email login: an empty password and a wrong one are refused, the right one logs the reader in; the profile tab
 * shows the reader and the server knows the app's session as that reader's.
 */
public class LoginJobTest extends JobTest {
    @Test
    public void knownUserLogsInAfterAnEmptyAndAWrongPassword() throws Exception {
        host.steps("tap:mine", "tap:close", "tap:userPfp", "tap:loginEmail", "type:regEditEmail=mira@example.com",
                "tap:emailJoinBtn");
        assertEquals(host.current().getString(R.string.str_des_password_malformed), toast());
        host.steps("type:regEditPassword=reader2", "tap:emailJoinBtn");
        assertEquals(host.current().getString(R.string.str_des_incorrect_password), toast());
        assertTrue(host.current() instanceof EmailLoginActivity);
        assertFalse(SpData.getLoginStatus());

        host.steps("type:regEditPassword=reader1", "tap:emailJoinBtn", "tap:mine");
        assertTrue(SpData.getLoginStatus());
        assertEquals("Mira Sol", text("mine_userName"));
        assertEquals("ID: 20000001", text("mine_id"));
        assertEquals("20000001", server("profile/user/info", "{}").get("uid").getAsString());
    }


}
