/*
 * Shows a short toast saying the subscription has ended whenever a non-null SubscriptionInfo is
 * observed. Null values show nothing.
 */
package app.ui.home;

import android.widget.Toast;

import account.SubscriptionInfo;

public final class SubscriptionEndedObserver2 implements e.s.e0 {
    public final HomeFragment fragment;

    public SubscriptionEndedObserver2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object info) {
        SubscriptionInfo subscription = (SubscriptionInfo) info;
        if (subscription != null) {
            Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        }
    }
}
