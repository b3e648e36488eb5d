// Stand-in for PayPal's checkout screen (com.paypal.android.sdk.payments.PaymentActivity): there is no PayPal
// server, so it answers unpaid: it finishes at once with RESULT_CANCELED. Only a test's own call to
// testOnlyApprove(true) makes it finish with RESULT_OK instead (the request's extras handed back).
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    private static boolean approve;

    // for tests only: true makes later checkouts succeed, false (the default) cancels them
    public static void testOnlyApprove(boolean approvePayments) {
        approve = approvePayments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (approve) {
            setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
