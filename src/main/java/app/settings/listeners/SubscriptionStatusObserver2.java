/*
 * When the subscription status reports active at 0 or below, asks loginViewModel to refresh it and
 * watches subscriptionStatus with a SubscriptionStatusObserver. A positive value does nothing.
 */
package app.settings.listeners;

import com.velrenor.ui.settings.SettingsActivity;

import account.SubscriptionStatus;

import java.util.Objects;

public final class SubscriptionStatusObserver2 implements e.s.e0 {
    public final SettingsActivity activity;

    @Override
    public final void onChanged(Object value) {
        SettingsActivity activity = this.activity;
        SubscriptionStatus status = (SubscriptionStatus) value;
        Objects.requireNonNull(activity);
        // value must be non-null with a non-null active count, or this line throws.
        if (status.getActive().intValue() <= 0) {
            activity.loginViewModel.refreshSubscription();
            activity.loginViewModel.subscriptionStatus.observe(activity, new SubscriptionStatusObserver(activity));
        }

    }

    public SubscriptionStatusObserver2(SettingsActivity activity) {
        this.activity = activity;
    }
}
