/*
 * Confirms an approved plan purchase with the server and shows the outcome. onCreate fills the
 * summary from the Plan in the "payment" extra and sends the plan to updatePaypalPlan through the
 * login view model's repository. The reply goes to PaymentDetailsResultObserver through a result
 * holder made for this request.
 */
package com.velrenor.ui.payment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.PaymentStatusBinding;
import app.factory.ResultOrErrorCallback;
import app.factory.ServiceHolder;
import app.payment.PaymentDetailsFinishClickListener;
import app.payment.PaymentDetailsResultObserver;

import c.a.a.b;

import com.velrenor.R;
import com.velrenor.data.model.plans.Plan;
import com.velrenor.ui.viewmodels.LoginViewModel;

import e.b.c.g_2;
import e.l.f_2;
import e.s.d0;
import e.s.p0;

/**
 * Shown after PayPal approved a checkout: records the plan on the server (updatePaypal) and shows
 * the outcome through PaymentDetailsResultObserver; its button leads back to the start.
 */
public class PaymentDetails extends g_2 {
    public p0 viewModelFactory;

    public PaymentStatusBinding binding;
    public Plan plan;
    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        binding = f_2.e(this, R.layout.activity_payment_status);
        // The activity must be started with a "payment" extra holding a Plan. Without extras,
        // getExtras() returns null and this line throws.
        plan = (Plan) getIntent().getExtras().get("payment");
        binding.subTitle.setText(plan.getName());
        binding.horizontalTitle.setText(plan.getPrice());
        binding.btBack.setOnClickListener(new PaymentDetailsFinishClickListener(this));
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        ServiceHolder repository = loginViewModel.userRepository;
        // A new holder is made per request. ResultOrErrorCallback is given it, and the observer
        // below watches it, so the server's outcome reaches the screen only through this object.
        d0 paymentResult = new d0<>();
        // PayPal's checkout hands back no transaction id here, so none is sent.
        repository.service.updatePaypalPlan(String.valueOf(plan.getId()), null, plan.getName(), plan.getPackDuration())
                .c(new ResultOrErrorCallback(repository, paymentResult));
        paymentResult.observe(this, new PaymentDetailsResultObserver(this));
    }
}
