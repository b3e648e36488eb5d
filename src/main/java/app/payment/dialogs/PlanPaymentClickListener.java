/*
 * Handles a tap on a whole plan card using the same routing as PlanPayButtonListener. The
 * default-payment setting picks Payment, PaymentPaypal or PaymentStripe, and the chosen activity
 * starts with the Plan in the "payment" extra once the keys it needs are non-null. Missing keys
 * show a warning through DialogPresenter instead of an inline dialog. A method value that matches
 * no branch, or is null, does nothing.
 */
package app.payment.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.DialogPresenter;

import app.payment.dialogs.PlanAdapter.PlanViewHolder;

import com.velrenor.data.model.plans.Plan;
import com.velrenor.ui.payment.Payment;
import com.velrenor.ui.payment.PaymentPaypal;
import com.velrenor.ui.payment.PaymentStripe;

public final class PlanPaymentClickListener implements View.OnClickListener {
    public final PlanViewHolder planHolder;
    public final Context context;
    public final Plan plan;

    public PlanPaymentClickListener(final PlanViewHolder planHolder,
                                    final Context context,
                                    final Plan plan) {
        this.planHolder = planHolder;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public final void onClick(View v) {
        final String method = planHolder.adapter.itemClickCallback
                .getSettings().getDefaultPayment();
        // equals is called on the literal, so a null setting falls through every branch without
        // throwing.
        if ("All".equals(method)) {
            if (planHolder.adapter.itemClickCallback
                    .getSettings().getStripePublishableKey() != null
                    && planHolder.adapter.itemClickCallback
                    .getSettings().getStripeSecretKey() != null
                    && planHolder.adapter.itemClickCallback
                    .getSettings().getPaypalClientId() != null) {
                final Intent intent = new Intent(context, Payment.class);
                intent.putExtra("payment", plan);
                context.startActivity(intent);
            } else {
                // In the "All" case, any missing key, including the Paypal id, leads to
                // showStripeWarningDialog.
                DialogPresenter.showStripeWarningDialog(context);
            }
        } else if ("Paypal".equals(method)) {
            if (planHolder.adapter.itemClickCallback
                    .getSettings().getPaypalClientId() != null) {
                final Intent intent = new Intent(context, PaymentPaypal.class);
                intent.putExtra("payment", plan);
                context.startActivity(intent);
            } else {
                DialogPresenter.showPaypalWarningDialog(context);
            }
        } else if ("Stripe".equals(method)) {
            // Only the two Stripe keys are checked here; the Paypal id may be null.
            if (planHolder.adapter.itemClickCallback
                    .getSettings().getStripePublishableKey() != null
                    && planHolder.adapter.itemClickCallback
                    .getSettings().getStripeSecretKey() != null) {
                final Intent intent = new Intent(context, PaymentStripe.class);
                intent.putExtra("payment", plan);
                context.startActivity(intent);
            } else {
                DialogPresenter.showStripeWarningDialog(context);
            }
        }
    }
}
