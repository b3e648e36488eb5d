/*
 * Starts the subscription cancellation, watches subscriptionEnded with a SubscriptionEndedObserver
 * and closes the confirm dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        activity.loginViewModel.cancelSubscription();
        activity.loginViewModel.subscriptionEnded.observe(activity, new SubscriptionEndedObserver(activity));
        // The dialog closes right away. Only the observer handles the outcome, and each click
        // registers another one.
        dialog.dismiss();
    }

    public ConfirmCancelClickListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

}
