/*
 * Handles the subscribe button on a plan card by choosing a payment screen from the
 * default-payment setting, read through the card's adapter. "All" needs both Stripe keys and the
 * Paypal client id, "Paypal" needs only the client id, and "Stripe" needs both Stripe keys. When
 * the needed keys are present, the matching activity starts with the Plan in its "payment" extra.
 * When a key is missing, "All" shows a short toast, while the other two build a warning dialog
 * inline whose two buttons only dismiss it. Any other method value, including null, makes the
 * click do nothing.
 */
package app.payment.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.util.text.TextBuilders;

import app.payment.dialogs.PlanAdapter.PlanViewHolder;

import com.velrenor.R;
import com.velrenor.data.model.plans.Plan;
import com.velrenor.ui.payment.Payment;
import com.velrenor.ui.payment.PaymentPaypal;
import com.velrenor.ui.payment.PaymentStripe;

public final class PlanPayButtonListener implements View.OnClickListener {
    public final PlanViewHolder planHolder;
    public final Context context;
    public final Plan plan;

    public PlanPayButtonListener(final PlanViewHolder planHolder,
                                 final Context context,
                                 final Plan plan) {
        this.planHolder = planHolder;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public final void onClick(View v) {
        // Settings are read again on every click, so a change to them applies to the next tap
        // without rebinding the card.
        final String method = planHolder.adapter.itemClickCallback
                .getSettings().getDefaultPayment();

        if ("All".equals(method)) {
            // Keys are checked only for null, so an empty string counts as present and still opens
            // the payment screen.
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
                Toast.makeText(context,
                        "Paypal Id or Stripe Id is invalid !", Toast.LENGTH_SHORT).show();
            }
        } else if ("Paypal".equals(method)) {
            if (planHolder.adapter.itemClickCallback
                    .getSettings().getPaypalClientId() != null) {
                final Intent intent = new Intent(context, PaymentPaypal.class);
                intent.putExtra("payment", plan);
                context.startActivity(intent);
            } else {
                final Dialog dialog = TextBuilders
                        .createDialog(context, 1, R.layout.dialog_paypal_warning, true);
                WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
                TextBuilders.copyDialogParams(dialog,params);
                // -2 is the platform's WRAP_CONTENT, so the dialog window sizes itself to its
                // layout.
                params.width = -2;
                params.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                        new DismissWarningListener(dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new CloseWarningListener(dialog));
                dialog.show();
                // The edited params reach the window only through this call, which is made after
                // the dialog has been shown.
                dialog.getWindow().setAttributes(params);
            }
        } else if ("Stripe".equals(method)) {
            if (planHolder.adapter.itemClickCallback
                    .getSettings().getStripePublishableKey() != null
                    && planHolder.adapter.itemClickCallback
                    .getSettings().getStripeSecretKey() != null) {
                final Intent intent = new Intent(context, PaymentStripe.class);
                intent.putExtra("payment", plan);
                context.startActivity(intent);
            } else {
                final Dialog dialog = TextBuilders.createDialog
                        (context, 1, R.layout.dialog_stripe_warning, true);
                WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
                TextBuilders.copyDialogParams(dialog,params);
                params.width = -2;
                params.height = -2;
                // Both buttons of this warning only close it; neither one starts a payment.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                        new DismissDialogListener(dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new CloseDialogListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
        }
    }
}
