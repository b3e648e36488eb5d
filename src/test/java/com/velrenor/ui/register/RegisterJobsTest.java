/*
 * Registers accounts through the form reached from the login screen's register link. openFromLogin
 * marks the network as wifi, builds the login screen and opens the screen its link starts; fill
 * types name, email and password, then submits. The first test follows a successful registration
 * to its success screen and on to home. The second shows blank fields refused on the form and a
 * taken email refused by the server, with no token kept, no screen started and the existing
 * account unchanged.
 */
package com.velrenor.ui.register;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.onWifi;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velrenor.R;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.login.LoginActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Registering from the login screen: the new account's tokens are kept and its success screen leads home. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    private static RegisterActivity openFromLogin() throws Exception {
        onWifi();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        // The register screen is opened from the intent this link started, so the link itself is
        // under test.
        click(login.findViewById(R.id.go_to_register));
        return (RegisterActivity) open(nextStarted());
    }

    private static void fill(RegisterActivity register, String name, String email, String password) {
        register.tilName.getEditText().setText(name);
        register.tilEmail.getEditText().setText(email);
        register.tilPassword.getEditText().setText(password);
        click(register.findViewById(R.id.btn_register));
    }

    @Test
    public void registerKeepsTheTokensThenTheSuccessScreenOpensHome() throws Exception {
        RegisterActivity register = openFromLogin();
        fill(register, "New Viewer", "new.viewer@example.com", "new-pass-2");
        // The register screen closes itself once the server accepts the account.
        assertTrue("registration did not finish", waitFor(register::isFinishing));
        assertNotNull(register.tokenManager.getToken().getAccessToken());
        assertEquals("New Viewer", SERVER.server.storedUser("new.viewer@example.com").get("name").getAsString());

        // The next started screen is the success screen; its button leads on to home, not back to
        // login.
        RegistrationSucess success = (RegistrationSucess) open(nextStarted());
        click(success.findViewById(R.id.btn_login));
        assertEquals(BaseActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    @Test
    public void aTakenEmailOrAnEmptyFieldIsRefused() throws Exception {
        RegisterActivity register = openFromLogin();
        // A name of one space counts as empty.
        fill(register, " ", "someone@example.com", "pass");
        assertEquals(register.getString(R.string.err_name), String.valueOf(register.tilName.getError()));
        // The name is valid now, so the empty password is the field flagged.
        fill(register, "Someone", "someone@example.com", "");
        assertEquals("Please enter your password", String.valueOf(register.tilPassword.getError()));
        assertNull(SERVER.server.storedUser("someone@example.com"));

        fill(register, "Viewer Again", "viewer@example.com", "other-pass");
        // A refusal leaves the screen open, so the test waits for the form to return and the
        // loader to hide.
        assertTrue("no answer", waitFor(() -> register.formContainer.getVisibility() == View.VISIBLE
                && register.loader.getVisibility() == View.GONE));
        assertNull(register.tokenManager.getToken().getAccessToken());
        assertNull(nextStarted());
        // The refused registration left the existing account's password as it was.
        assertEquals("demo-pass-1", SERVER.server.storedUser("viewer@example.com").get("password").getAsString());
    }
}
