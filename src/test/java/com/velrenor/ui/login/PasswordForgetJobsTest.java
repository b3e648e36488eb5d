/*
 * Drives the forgot-password flow from the login screen against the server that the class rule
 * runs for the whole class. Each test reaches the page through the login screen's link, fills the
 * email step with sendCode and then the code step with reset. The server's mailbox and stored user
 * record are read back to confirm what the app sent. The first test follows the success path back
 * to the login screen; the second follows the refusals, which must leave the page, its visible
 * step and the stored password as they were.
 */
package com.velrenor.ui.login;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.onWifi;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velrenor.R;
import com.velrenor.testing.AppTestSupport;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgot password from the login screen: the email step mails a code, the code step sets the new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Goes through the login screen rather than starting the page directly, so the intent that the
     * link builds is the one under test. onWifi runs first so the app sees a connection before any
     * request, and open takes the intent that nextStarted recorded.
     */
    private static PasswordForget openFromLogin() throws Exception {
        onWifi();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        click(login.findViewById(R.id.forget_password));
        return (PasswordForget) open(nextStarted());
    }

    private static void sendCode(PasswordForget page, String email) {
        page.emailEdit.setText(email);
        click(page.findViewById(R.id.btn_send_code));
    }

    /**
     * Fills all three fields before the single click, because the button reads them together.
     */
    private static void reset(PasswordForget page, String code, String password, String confirmation) {
        page.tokenEdit.setText(code);
        page.passwordEdit.setText(password);
        page.passwordConfirmEdit.setText(confirmation);
        click(page.findViewById(R.id.btn_reset_password));
    }

    @Test
    public void theMailedCodeSetsTheNewPasswordThenLoginOpens() throws Exception {
        PasswordForget page = openFromLogin();
        sendCode(page, "viewer@example.com");
        // The email step hides and the code step shows only after the server answers, so this
        // waits rather than checking at once.
        assertTrue("no code step", waitFor(() -> page.tokenEnter.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, page.emailForget.getVisibility());
        // The code is read from what the server mailed, so null here means the email step never
        // reached the server.
        String code = SERVER.server.mailedResetCode("viewer@example.com");
        assertNotNull(code);

        reset(page, code, "new-pass-3", "new-pass-3");
        assertTrue("no password-updated dialog", waitFor(() -> ShadowDialog.getLatestDialog() != null));
        // Read on the server after the dialog appears, which makes the dialog's appearance mean
        // the new password is already stored.
        assertEquals("new-pass-3", SERVER.server.storedUser("viewer@example.com").get("password").getAsString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the ripple layout hands its click listener to its child
        click(((ViewGroup) dialog.findViewById(R.id.bt_getcode)).getChildAt(0));
        // The dialog's button both starts the login screen and finishes this page; both are
        // checked.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anUnknownEmailOrAWrongCodeIsRefused() throws Exception {
        PasswordForget page = openFromLogin();
        sendCode(page, "not an email");
        // A malformed address is flagged on the field itself with no request, so the error can be
        // read right after the click.
        assertEquals(page.getString(R.string.err_email), String.valueOf(page.emailEdit.getError()));
        sendCode(page, "nobody@example.com");
        assertTrue("no answer", waitFor(() -> ShadowToast.getLatestToast() != null));
        // An address the server does not know leaves the email step visible, so the same page
        // takes the next address at once.
        assertEquals("No Email Match was found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.emailForget.getVisibility());

        sendCode(page, "viewer@example.com");
        assertTrue(waitFor(() -> page.tokenEnter.getVisibility() == View.VISIBLE));
        // Mismatched passwords are refused on the device before anything is sent, so the toast is
        // read without waiting; "000000" is just a code the test expects the server to reject.
        reset(page, "000000", "a", "b");
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        reset(page, "000000", "new-pass-4", "new-pass-4");
        // A rejected code shows an error dialog with a close button, keeps the code step, leaves
        // the password the user signed in with elsewhere, and starts no other screen.
        assertTrue("no error dialog", waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_close));
        assertEquals(View.VISIBLE, page.tokenEnter.getVisibility());
        assertEquals("demo-pass-1", SERVER.server.storedUser("viewer@example.com").get("password").getAsString());
        assertNull(nextStarted());
    }
}
