/*
 * Chooses a plan on the settings screen and follows each payment method's checkout, checking that
 * no payment ever counts as made. choosePlan signs in, lays out the plans list and clicks the
 * first plan, returning the started checkout intent or null. Tests switch the payment method
 * through the server's settings and turn the Stripe and PayPal approvals on where a step should
 * succeed on the client side. PayPal results are handed back to the calling page by hand. @Before
 * clears the HTTP cache and @After restores the approvals and settings, since both the server and
 * the approval switches outlive each test.
 */
package com.velrenor.ui.payment;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.loadSettings;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.signIn;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.android.sdk.payments.PaymentActivity;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import com.velrenor.R;
import com.velrenor.data.model.plans.Plan;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The plans on the settings screen and the checkout each payment method opens. The billing stand-ins answer
 * unpaid (Stripe fails, PayPal cancels) and the server takes no payment (402).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /** The app keeps answers in its HTTP cache for a minute (NetworkClient), across the tests of one run. */
    @Before
    public void freshAnswers() throws Exception {
        // Without this, a setting a test changes could be served from a cached answer from an
        // earlier test.
        app.api.NetworkClient.cache.okhttp.evictAll();
    }

    @After
    public void unpaidAgain() {
        // The approval switches are static, so they are turned off again after every test.
        Stripe.testOnlyApprove(false);
        PaymentActivity.testOnlyApprove(false);
        for (String key : new String[] {"default_payment", "stripe_publishable_key", "stripe_secret_key", "paypal_client_id"}) {
            // default_payment goes back to "All" and the key settings are emptied.
            SERVER.server.setSetting(key, key.equals("default_payment") ? "All" : "");
        }
    }

    /** Signs in with the server's settings stored, opens settings and clicks the card of the first plan. */
    private static Intent choosePlan() throws Exception {
        // Settings are stored before sign-in so the settings screen reads the payment method the
        // test just set.
        loadSettings();
        signIn("viewer@example.com", "demo-pass-1");
        SettingsActivity settings = (SettingsActivity) open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // the screen's subscription check (two requests) lands here, not in the next test
        waitFor(() -> settings.loginViewModel.subscriptionStatus.getValue() != null);
        RecyclerView plans = settings.binding.plansRecyclerView;
        assertTrue("no plans shown", waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2));
        // The list is measured and laid out by hand at 1080 wide and at most 1920 high; only then
        // do view holders exist to look up by position.
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        plans.layout(0, 0, 1080, plans.getMeasuredHeight());
        View row = plans.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Monthly", ((android.widget.TextView) row.findViewById(R.id.planName)).getText().toString());
        click(row.findViewById(R.id.cardview_payment));
        // Null when the click started nothing, which the test for missing keys relies on.
        return nextStarted();
    }

    private static void payByCard(Activity checkout, String number) {
        // The card widget's first child is taken as the number field.
        CardInputWidget card = checkout.findViewById(R.id.cardInputWidget);
        ((EditText) card.getChildAt(0)).setText(number);
        click(checkout.findViewById(R.id.sumbit_subscribe));
    }

    @Test
    public void bothMethodsOpenTheCheckoutWhereTheCardIsRefusedAndPaypalCancelled() throws Exception {
        Intent intent = choosePlan();
        assertEquals(Payment.class.getName(), intent.getComponent().getClassName());
        assertEquals("Monthly", ((Plan) intent.getExtras().get("payment")).getName());
        Payment payment = (Payment) open(intent);

        // With "All", the card is paid on this page itself and the refusal arrives as a toast.
        payByCard(payment, "4242 4242 4242 4242");
        assertTrue("the refusal was not shown",
                waitFor(() -> ShadowToast.showedToast("Error : Payments are not available")));

        click(payment.findViewById(R.id.paypal_method));
        // PayPal's checkout is started for a result, so it is read from the for-result starts.
        Intent paypal = shadowOf(payment).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), paypal.getComponent().getClassName());
        Activity checkout = open(paypal);
        // The checkout finishes as soon as it opens, with its result already set.
        assertTrue(checkout.isFinishing());
        // The checkout's result is passed to the page by hand, through the shadow's receiveResult.
        shadowOf(payment).receiveResult(paypal, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        // The checkout's own start is also in the started list; nothing follows it, so the cancel
        // led nowhere.
        assertEquals(PaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull("a cancelled checkout went on", nextStarted());
        assertFalse(SERVER.server.isPaid("viewer@example.com"));
    }

    @Test
    public void stripeCheckoutShowsTheServersRefusalAndTheFormAgain() throws Exception {
        SERVER.server.setSetting("default_payment", "Stripe");
        PaymentStripe stripe = (PaymentStripe) open(choosePlan());
        // Turned on after the page opens and before the submit, the only step that asks Stripe.
        Stripe.testOnlyApprove(true); // the card itself is taken; the server still takes no payment
        payByCard(stripe, "4242424242424242");
        assertTrue("no answer shown", waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // The paid dialog has a start-watching button and this one does not; the form is back and
        // the loader hidden.
        assertNull(error.findViewById(R.id.btn_start_watching));
        assertEquals(View.VISIBLE, stripe.formContainer.getVisibility());
        assertEquals(View.GONE, stripe.loader.getVisibility());
    }

    @Test
    public void aMalformedCardSendsNothing() throws Exception {
        SERVER.server.setSetting("default_payment", "Stripe");
        PaymentStripe stripe = (PaymentStripe) open(choosePlan());
        ShadowToast.reset();
        // The last digit changes from the valid number above, and the form then stays hidden with
        // the loader showing.
        payByCard(stripe, "4242 4242 4242 4241"); // fails the card-number check: Stripe is not asked
        assertFalse(ShadowToast.showedToast("Error : Payments are not available"));
        assertEquals(View.GONE, stripe.formContainer.getVisibility());
        assertEquals(View.VISIBLE, stripe.loader.getVisibility());
    }

    @Test
    public void paypalCheckoutIsCancelledByPaypal() throws Exception {
        SERVER.server.setSetting("default_payment", "Paypal");
        Intent intent = choosePlan();
        assertEquals(PaymentPaypal.class.getName(), intent.getComponent().getClassName());
        PaymentPaypal paypal = (PaymentPaypal) open(intent);
        Intent checkoutIntent = shadowOf(paypal).getNextStartedActivityForResult().intent;
        Activity checkout = open(checkoutIntent);
        shadowOf(paypal).receiveResult(checkoutIntent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        // PayPal answers with a cancel, the page shows it and finishes.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).getResultCode());
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(paypal.isFinishing());
        assertEquals(PaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull("a cancelled checkout went on", nextStarted());
    }

    @Test
    public void aCheckoutPaypalApprovesIsStillRefusedByTheServer() throws Exception {
        SERVER.server.setSetting("default_payment", "Paypal");
        PaymentPaypal paypal = (PaymentPaypal) open(choosePlan());
        // Set before the checkout activity opens, since that is when it decides its result.
        PaymentActivity.testOnlyApprove(true); // PayPal's own checkout says yes; the server takes no payment
        Intent checkoutIntent = shadowOf(paypal).getNextStartedActivityForResult().intent;
        Activity checkout = open(checkoutIntent);
        shadowOf(paypal).receiveResult(checkoutIntent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        Intent recorded = nextStarted();
        // The recorded starts may begin with the checkout itself; it is skipped so the next start
        // is the details screen.
        if (recorded.getComponent().getClassName().equals(PaymentActivity.class.getName())) {
            recorded = nextStarted(); // the checkout itself
        }
        assertEquals(PaymentDetails.class.getName(), recorded.getComponent().getClassName());
        PaymentDetails details = (PaymentDetails) open(recorded);
        assertEquals("Monthly", details.binding.subTitle.getText().toString());
        assertTrue("no answer shown", waitFor(() -> ShadowDialog.getLatestDialog() != null));
        // Without the start-watching button the dialog is the server's refusal, and the server
        // records no payment.
        assertNull("shown as paid", ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching));
        assertFalse(SERVER.server.isPaid("viewer@example.com"));
    }

    @Test
    public void aMethodWithoutItsKeysWarnsInsteadOfOpeningACheckout() throws Exception {
        SERVER.server.setSetting("default_payment", "Stripe");
        // With Stripe chosen and its secret key removed, the plan click shows a warning and starts
        // nothing.
        SERVER.server.setSetting("stripe_secret_key", null);
        assertNull(choosePlan());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull(warning);
        assertTrue(warning.isShowing());
    }
}
