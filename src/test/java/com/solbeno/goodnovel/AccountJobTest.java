package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.solbeno.goodnovel.ui.login.LoginActivity;
import com.solbeno.goodnovel.utils.SpData;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Google's sign-in can't work on the host and ends cancelled: the login screen gets the answer and shows no loading
 * dialog; a reader logged in by email logs out in the settings, and the profile, back in front, shows the visitor.
 */
public class AccountJobTest extends JobTest {
    @Test
    public void cancelledGoogleSignInReturnsAndLogoutShowsTheVisitor() throws Exception {
        host.steps("tap:mine", "tap:close", "tap:userPfp", "tap:loginGoogle");
        assertTrue(host.current() instanceof LoginActivity);
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(d != null && d.isShowing());
        assertFalse(SpData.getLoginStatus());
        host.steps("tap:loginEmail", "type:regEditEmail=mira@example.com", "type:regEditPassword=reader1", "tap:emailJoinBtn");
        assertTrue(SpData.getLoginStatus());
        assertEquals("120", text("wallet_tv_coins"));
        host.steps("tap:settingLayout", "tap:tv_logout");
        assertFalse(SpData.getLoginStatus());
        assertEquals("Visitor", text("mine_userName"));
        assertEquals("0", text("wallet_tv_coins"));
    }

}
