/*
 * Each non-null SubscriptionInfo passed to onChanged triggers the same short toast; the value's
 * fields are not read.
 */
package app.settings.listeners;

import android.widget.Toast;

import account.SubscriptionInfo;

import com.velrenor.ui.settings.SettingsActivity;

public final class SubscriptionExpiredObserver implements e.s.e0 {
    public final SettingsActivity activity;

    public SubscriptionExpiredObserver(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        SubscriptionInfo it = (SubscriptionInfo) value;
        // A null value shows nothing. A value of another type fails the cast before this check.
        if (it != null) {
            Toast.makeText(this.activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        }
    }
}
