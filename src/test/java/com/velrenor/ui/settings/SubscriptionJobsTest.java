/*
 * Tests how the settings screen shows a signed-in account's subscription and how cancelling it
 * goes, against the shared test server where a flag marks the account as paid or unpaid. Each test
 * sets that flag, opens the screen through openSettings(), which signs in and waits for the
 * account to be shown, and then reads the labels, the stored premuim value and the server's flag.
 * Expiry is driven by the premuim and expired_in preferences the app keeps for the account: a
 * second opening after rewriting them shows whether a last day of today ends the subscription on
 * the server while a later day keeps it. unpaidAgain() resets the flag after every test because
 * the server is shared by the whole class.
 */
package com.velrenor.ui.settings;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.signIn;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velrenor.R;
import com.velrenor.testing.AppTestSupport;

import java.time.LocalDate;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account's subscription as the settings screen checks it (PremiumStatusObserver), and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    /**
     * One server for all tests, so the paid flag a test sets would leak into the next without the
     * reset below.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Runs after every test so each one starts from an unpaid account, whatever the previous test
     * set.
     */
    @After
    public void unpaidAgain() {
        SERVER.server.setPaid("viewer@example.com", false);
    }

    private static SettingsActivity openSettings() throws Exception {
        // Signs in before opening, so the screen has an account to check.
        signIn("viewer@example.com", "demo-pass-1");
        SettingsActivity settings = (SettingsActivity) open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // The name label only becomes visible once the account check has answered, so waiting for
        // it marks the end of the asynchronous load.
        assertTrue("the account was not checked", waitFor(() -> settings.binding.nameText.getVisibility() == View.VISIBLE));
        return settings;
    }

    @Test
    public void anUnpaidAccountIsShownFreeWithThePlansToUpgrade() throws Exception {
        SettingsActivity settings = openSettings();
        assertEquals("Demo Viewer", settings.binding.nameText.getText().toString());
        assertEquals("viewer@example.com", settings.binding.emailText.getText().toString());
        assertEquals(View.VISIBLE, settings.binding.freeLabel.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.upgradeLayout.getVisibility());
        assertEquals(View.GONE, settings.binding.packNameText.getVisibility());
        assertEquals(View.GONE, settings.binding.cancelSubscriptionButton.getVisibility());
        // The default of -1 makes sure 0 was actually written for an unpaid account, not just
        // missing.
        assertEquals(0, settings.preferences.getInt("premuim", -1));
        // not subscribed (isSubscribed answers 0): the code reads the account again and says it has ended
        assertTrue(waitFor(() -> "You Subscription has ended !".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aPaidAccountShowsItsPlanAndCancelsIt() throws Exception {
        SERVER.server.setPaid("viewer@example.com", true);
        SettingsActivity settings = openSettings();
        assertTrue(waitFor(() -> settings.binding.cancelSubscriptionButton.getVisibility() == View.VISIBLE));
        assertEquals("Test plan", settings.binding.packNameText.getText().toString());
        // The server's paid plan ends 30 days after today, and the label prints that date in ISO
        // form, such as 2030-01-31.
        assertEquals("Valid until : " + LocalDate.now().plusDays(30), settings.binding.validUntilText.getText().toString());
        assertEquals(View.GONE, settings.binding.upgradeLayout.getVisibility());
        // A paid account is stored as 1 under premuim.
        assertEquals(1, settings.preferences.getInt("premuim", -1));

        click(settings.binding.cancelSubscriptionButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(((MaterialRippleLayout) confirm.findViewById(R.id.bt_getcode)).getChildView()); // the ripple hands its clicks to its child
        assertFalse(confirm.isShowing());
        // The cancellation is answered asynchronously, so the toast is polled for.
        assertTrue("no answer shown", waitFor(() -> "You Subscription has ended !".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(SERVER.server.isPaid("viewer@example.com"));
    }

    @Test
    public void closingTheConfirmDialogKeepsTheSubscription() throws Exception {
        SERVER.server.setPaid("viewer@example.com", true);
        SettingsActivity settings = openSettings();
        assertTrue(waitFor(() -> settings.binding.cancelSubscriptionButton.getVisibility() == View.VISIBLE));
        click(settings.binding.cancelSubscriptionButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The close button dismisses the confirm dialog without sending a cancellation.
        click(confirm.findViewById(R.id.bt_close));
        assertFalse(confirm.isShowing());
        // The condition never holds, so this only spends the helper's whole wait, giving any
        // request that might have been sent time to answer before the checks below.
        waitFor(() -> false);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(SERVER.server.isPaid("viewer@example.com"));
    }

    @Test
    public void aSubscriptionWhoseLastDayIsTodayIsEndedOnTheServer() throws Exception {
        SERVER.server.setPaid("viewer@example.com", true);
        SettingsActivity first = openSettings();
        // the account as the app keeps it, paid with today as its last day (the check compares days)
        first.userInfo.editor.putInt("premuim", 1).putString("expired_in", LocalDate.now().toString()).commit();
        // Clearing the toasts makes sure the toast awaited below comes from the second opening and
        // not from the first.
        ShadowToast.reset();
        open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        assertTrue("the subscription was not ended", waitFor(() -> !SERVER.server.isPaid("viewer@example.com")));
        assertTrue(waitFor(() -> "You Subscription has ended !".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aSubscriptionWithDaysLeftIsKept() throws Exception {
        SERVER.server.setPaid("viewer@example.com", true);
        SettingsActivity first = openSettings();
        // A last day of tomorrow is one day later than today, so the second opening must leave the
        // server's paid flag set and keep showing the cancel button.
        first.userInfo.editor.putInt("premuim", 1).putString("expired_in", LocalDate.now().plusDays(1).toString()).commit();
        SettingsActivity settings = (SettingsActivity) open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        assertTrue(waitFor(() -> settings.binding.cancelSubscriptionButton.getVisibility() == View.VISIBLE));
        assertTrue(SERVER.server.isPaid("viewer@example.com"));
    }
}
