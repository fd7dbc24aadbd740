package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.facebook.CustomTabMainActivity;
import com.solbeno.goodnovel.ui.login.LoginActivity;
import com.solbeno.goodnovel.utils.SpData;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Facebook's sign-in starts its own screens up to the browser page, which can't be had here; backing out of it
 * returns to the login screen with the app's failure message, no loading dialog, still logged out.
 */
public class LoginFacebookJobTest extends JobTest {
    @Test
    public void facebookSignInBackedOutShowsLoginFailed() throws Exception {
        host.steps("tap:mine", "tap:close", "tap:userPfp", "tap:loginFb");
        assertTrue(host.current() instanceof CustomTabMainActivity);
        host.steps("back");
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals(host.current().getString(R.string.str_des_login_fail), LoginJobTest.toast());
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(d != null && d.isShowing());
        assertFalse(SpData.getLoginStatus());
    }
}
