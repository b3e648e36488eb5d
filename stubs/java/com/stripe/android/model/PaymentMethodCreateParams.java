// Stand-in for Stripe's payment method request (com.stripe.android.model.PaymentMethodCreateParams): the card
// entered.
package com.stripe.android.model;

public class PaymentMethodCreateParams {
    public final String cardNumber;

    public PaymentMethodCreateParams(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
