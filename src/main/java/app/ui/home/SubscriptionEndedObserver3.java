/*
 * Shows an ended-subscription toast whenever a non-null SubscriptionInfo arrives and ignores null
 * values. Nothing in the info is read, and a duration of 0 is Toast.LENGTH_SHORT.
 */
package app.ui.home;

import android.widget.Toast;

import account.SubscriptionInfo;

public final class SubscriptionEndedObserver3 implements e.s.e0 {
    public final HomeFragment fragment;

    public SubscriptionEndedObserver3(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SubscriptionInfo info = (SubscriptionInfo) o;
        if (info != null) {
            Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", 0).show();
        }
    }
}
