/*
 * Tests LoginActivity against the shared server. open puts the device on Wi-Fi and builds the
 * login screen through create, start and resume. fill types an email and a password, then taps
 * login. The tests cover a successful sign-in (tokens saved, home started, login finishing) and a
 * rejected password (the server's message, an error dialog, the form back). They also cover
 * validation that stops bad input before a request, and skipping to home as a guest.
 */
package com.velrenor.ui.login;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.onWifi;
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

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in on the login screen the splash screen opens: log in, the checks before it, and skip. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    private LoginActivity open() {
        onWifi();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Always clicks after filling, so a validation error can be read right after the call.
     */
    private static void fill(LoginActivity login, String email, String password) {
        login.tilEmail.getEditText().setText(email);
        login.tilPassword.getEditText().setText(password);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void logInSavesTheTokensAndOpensHome() {
        LoginActivity login = open();
        fill(login, "viewer@example.com", "demo-pass-1");
        // Sign-in answers asynchronously, so the activity finishing is polled as the sign of
        // completion.
        assertTrue("the app did not finish signing in", waitFor(login::isFinishing));
        assertNotNull(login.tokenManager.getToken().getAccessToken());
        assertNotNull(login.tokenManager.getToken().getRefreshToken());
        // Home is the activity started after a successful sign-in.
        assertEquals(BaseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndTheFormAgain() {
        LoginActivity login = open();
        fill(login, "viewer@example.com", "not-the-password");
        // The toast text is the server's "Unauthorized" message, shown as received.
        assertTrue("no answer shown", waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
        assertTrue("no login error dialog", ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_close));
        // After the failure the loader hides and the form shows again, so the user can retry.
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());
        assertEquals(View.GONE, login.loader.getVisibility());
        // No token is stored and no activity is started on failure.
        assertNull(login.tokenManager.getToken().getAccessToken());
        assertNull(nextStarted());
    }

    @Test
    public void emptyOrBadFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = open();
        // A malformed email is flagged with the err_email string.
        fill(login, "not-an-email", "demo-pass-1");
        assertEquals(login.getString(R.string.err_email), String.valueOf(login.tilEmail.getError()));
        // A whitespace-only password is treated as empty and refused.
        fill(login, "viewer@example.com", "  ");
        assertEquals("Please enter your password", String.valueOf(login.tilPassword.getError()));
        // The form staying up with the loader hidden shows that no request was started.
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());
        assertEquals(View.GONE, login.loader.getVisibility());
    }

    @Test
    public void skipOpensHomeAsAGuest() {
        LoginActivity login = open();
        // Skip starts home at once and finishes the login screen, without storing any token.
        click(login.findViewById(R.id.btn_skip));
        assertEquals(BaseActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNull(login.tokenManager.getToken().getAccessToken());
    }
}
