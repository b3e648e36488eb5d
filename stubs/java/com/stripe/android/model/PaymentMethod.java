// Stand-in for Stripe's payment method (com.stripe.android.model.PaymentMethod): its id and customer.
package com.stripe.android.model;

public class PaymentMethod implements StripeModel {
    public final String id;
    // no customer is attached to a payment method made here
    public final String customerId = null;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
