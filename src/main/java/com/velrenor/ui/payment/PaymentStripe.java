/*
 * Shows a card form for paying a plan with Stripe and sends the result to the server. onCreate
 * binds the layout, reads the Plan from the "payment" extra and hides the loader. It then builds a
 * Stripe client from the publishable key in the settings and attaches StripePayButtonClickListener
 * to the submit button. processPayment receives the payment method id, swaps the form for the
 * loader and calls addPlanToUser. PaymentStripeResultObserver handles the reply.
 */
package com.velrenor.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import app.core.ui.manager.SettingsManager;
import app.databinding.StripeCardBindingImpl;
import app.factory.ResultOrErrorCallback;
import app.factory.ServiceHolder;
import app.payment.PaymentStripeResultObserver;
import app.payment.StripePayButtonClickListener;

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
 * Checkout when Stripe is the only method: the card form (StripePayButtonClickListener) creates a
 * Stripe payment method, and processPayment sends it with the plan to the server.
 */
public class PaymentStripe extends g_2 {
    public SettingsManager settingsManager;
    public p0 viewModelFactory;

    public StripeCardBindingImpl binding;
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
        binding = f_2.e(this, R.layout.activity_payment_stripe);
        plan = (Plan) getIntent().getExtras().get("payment");
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        // The loader starts hidden. processPayment is the only code here that shows it, and it
        // hides the form at the same moment.
        loader.setVisibility(View.GONE);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        stripe = new Stripe(getApplicationContext(), settingsManager.getSettings().getStripePublishableKey());
        findViewById(R.id.sumbit_subscribe).setOnClickListener(new StripePayButtonClickListener(this));
    }

    /** Sends the Stripe payment method id with the plan to the server; PaymentStripeResultObserver shows the outcome. */
    public void processPayment(String paymentMethodId) {
        // With the form gone, the submit button cannot be pressed again while this request runs.
        // Nothing here brings the form back, so what shows after the reply is up to
        // PaymentStripeResultObserver.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        ServiceHolder repository = loginViewModel.userRepository;
        // A new result holder is made for each call, and the observer is attached to it below, so
        // each payment attempt is observed on its own.
        d0 paymentResult = new d0<>();
        // The server gets the Stripe payment method id together with the plan's Stripe plan id,
        // price, name and pack duration.
        repository.service.addPlanToUser(paymentMethodId, plan.getStripePlanId(), plan.getPrice(),
                plan.getName(), plan.getPackDuration()).c(new ResultOrErrorCallback(repository, paymentResult));
        paymentResult.observe(this, new PaymentStripeResultObserver(this));
    }
}
