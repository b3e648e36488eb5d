/*
 * Starts PayPal's checkout for the plan in the "payment" extra as soon as the screen is created,
 * then routes the result. onCreate builds a PayPal configuration from the client id in the
 * settings and a PayPalPayment from the plan's price, name and the configured currency. It
 * launches PaymentActivity with Payment.PAYPAL_REQUEST_CODE. onActivityResult passes an approved
 * checkout on to PaymentDetails with the same extras, and closes this screen in every case.
 */
package com.velrenor.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.core.ui.manager.SettingsManager;

import c.a.a.b;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.velrenor.data.model.plans.Plan;

import e.b.c.g_2;
import e.s.p0;

import java.math.BigDecimal;

/**
 * Checkout when PayPal is the only method: opens PayPal's checkout for the plan at once, as
 * PayPalPaymentClickListener does on the combined screen; an approved checkout goes on to
 * PaymentDetails, anything else closes this screen.
 */
public class PaymentPaypal extends g_2 {
    public SettingsManager settingsManager;
    public p0 viewModelFactory;

    public Plan plan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        // Read before the early return, so plan is also set on a recreated screen.
        plan = (Plan) getIntent().getExtras().get("payment");
        // On recreation, the checkout launched by the first creation is still open and its result
        // still arrives in onActivityResult. Starting it again here would open a second checkout.
        if (savedInstanceState != null) {
            return;
        }
        PayPalConfiguration configuration = new PayPalConfiguration();
        configuration.c_5 = "sandbox";
        configuration.k = settingsManager.getSettings().getPaypalClientId();
        PayPalPayment payPalPayment = new PayPalPayment(new BigDecimal(plan.getPrice()),
                settingsManager.getSettings().getPaypalCurrency(), plan.getName(), "sale");
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", configuration);
        intent.putExtra("com.paypal.android.sdk.payment", payPalPayment);
        startActivityForResult(intent, Payment.PAYPAL_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass call above.
        if (requestCode != Payment.PAYPAL_REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // putExtras(getIntent()) copies all of this screen's extras, so PaymentDetails finds
            // the same "payment" Plan.
            startActivity(new Intent(this, PaymentDetails.class).putExtras(getIntent()));
        } else {
            Toast.makeText(this, "Payment cancelled", Toast.LENGTH_SHORT).show();
        }
        // Runs after approval and after cancellation alike, so going back from PaymentDetails
        // skips this screen.
        finish();
    }
}
