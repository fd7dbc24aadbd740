package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.gson.JsonElement;
import com.solbeno.goodnovel.ui.login.EmailLoginActivity;
import com.solbeno.goodnovel.ui.login.PasswordActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * "Forgot password?" on the email login opens the password screen: an empty email is refused there, an account's
 * email gets the server's reset mail (a letter in that account's inbox once the reader logs in).
 */
public class PasswordResetJobTest extends JobTest {
    @Test
    public void forgotPasswordSendsTheResetForAnAccountsEmail() throws Exception {
        host.steps("tap:mine", "tap:close", "tap:userPfp", "tap:loginEmail");
        assertTrue(host.current() instanceof EmailLoginActivity);
        host.steps("tap:Forgot password?");
        assertTrue(host.current() instanceof PasswordActivity);

        host.steps("tap:pw_btn");
        assertEquals("Email cannot be empty", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());
        assertTrue(host.current() instanceof PasswordActivity);

        host.steps("type:email_edit_pw=mira@example.com", "tap:pw_btn");
        assertTrue(host.current() instanceof EmailLoginActivity);

        host.steps("type:regEditEmail=mira@example.com", "type:regEditPassword=reader1", "tap:emailJoinBtn");
        int resets = 0;
        for (JsonElement letter : server("inbox/list", "{\"pageNo\":1,\"pageSize\":100}").getAsJsonObject("letters").getAsJsonArray("records")) {
            resets += "Password reset".equals(letter.getAsJsonObject().get("title").getAsString()) ? 1 : 0;
        }
        assertEquals(1, resets);
    }
}
