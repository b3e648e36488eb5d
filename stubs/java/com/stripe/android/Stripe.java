// Stand-in for the Stripe client (com.stripe.android.Stripe): there is no payment server, so it answers unpaid:
// every payment method request fails with an error callback on the main looper. Only a test's own call to
// testOnlyApprove(true) makes requests succeed.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {
    private static boolean approve;
    private static int created;

    public Stripe(Context context, String publishableKey) {
    }

    // for tests only: true makes later requests succeed, false (the default) makes them fail
    public static void testOnlyApprove(boolean approveRequests) {
        approve = approveRequests;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        final boolean approved = approve;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approved) {
                // Ids are made up locally (pm_test_1, pm_test_2, ...), counted across all Stripe
                // instances; real ids come from Stripe's servers.
                callback.onSuccess(new PaymentMethod("pm_test_" + (++created)));
            } else {
                callback.onError(new Exception("Payments are not available"));
            }
        });
    }
}
