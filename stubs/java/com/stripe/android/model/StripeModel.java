// Stand-in for Stripe's model base (com.stripe.android.model.StripeModel).
package com.stripe.android.model;

public interface StripeModel {
}
