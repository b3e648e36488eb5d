/*
 * Takes the Plan from the "payment" extra, builds Stripe with the publishable key from the
 * settings, and wires the card and PayPal buttons to their listeners. The card path calls
 * processPayment with a Stripe payment method id; it hides the form, shows the loader and sends
 * the id with the plan's fields to addPlanToUser. The reply goes through ResultOrErrorCallback
 * into a d0 that PaymentResultObserver observes. onActivityResult acts only on PayPal's request
 * code.
 */
package com.velrenor.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.core.ui.manager.SettingsManager;
import app.databinding.PaymentFormBinding;
import app.factory.ResultOrErrorCallback;
import app.factory.ServiceHolder;
import app.payment.CardPayClickListener;
import app.payment.PayPalPaymentClickListener;
import app.payment.PaymentResultObserver;

import c.a.a.b;

import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import com.velrenor.R;
import com.velrenor.data.model.plans.Plan;
import com.velrenor.ui.viewmodels.LoginViewModel;

import e.b.c.g_2;
import e.l.f_2;
import e.s.d0;
import e.s.p0;

/**
 * Checkout for a plan when both methods are offered: the card form pays through Stripe
 * (CardPayClickListener, then processPayment), the PayPal link through PayPal's checkout, whose
 * result comes back to onActivityResult.
 */
public class Payment extends g_2 {
    /**
     * onActivityResult matches this request code; a PayPal checkout started with any other code
     * has its result ignored here.
     */
    public static final int PAYPAL_REQUEST_CODE = 7777;

    public SettingsManager settingsManager;
    public p0 viewModelFactory;

    public PaymentFormBinding binding;
    public Plan plan;
    public Stripe stripe;
    public CardInputWidget cardInputWidget;
    public LinearLayout formContainer;
    public ProgressBar loader;
    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        binding = f_2.e(this, R.layout.activity_payment_form);
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with a "payment" extra holding a Plan, or this line throws.
        plan = (Plan) getIntent().getExtras().get("payment");
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        // The loader starts hidden; processPayment shows it while its request runs.
        loader.setVisibility(View.GONE);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        stripe = new Stripe(getApplicationContext(), settingsManager.getSettings().getStripePublishableKey());
        findViewById(R.id.sumbit_subscribe).setOnClickListener(new CardPayClickListener(this));
        findViewById(R.id.paypal_method).setOnClickListener(new PayPalPaymentClickListener(this));
    }

    /** Sends the Stripe payment method id with the plan to the server; PaymentResultObserver shows the outcome. */
    public void processPayment(String paymentMethodId) {
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        ServiceHolder repository = loginViewModel.userRepository;
        d0 paymentResult = new d0<>();
        // The payment method id goes with four plan values: the Stripe plan id, the price text,
        // the name and the pack duration. Any of them the Plan lacks is sent as null.
        repository.service.addPlanToUser(paymentMethodId, plan.getStripePlanId(), plan.getPrice(),
                plan.getName(), plan.getPackDuration()).c(new ResultOrErrorCallback(repository, paymentResult));
        paymentResult.observe(this, new PaymentResultObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass call above.
        if (requestCode != PAYPAL_REQUEST_CODE) {
            return;
        }
        // Any result code but RESULT_OK, including a cancel by Back, shows the cancelled toast and
        // leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            // PayPal approved the checkout: PaymentDetails records it on the server.
            startActivity(new Intent(this, PaymentDetails.class).putExtras(getIntent()));
            finish();
        } else {
            Toast.makeText(this, "Payment cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
