/*
 * Raises a short ended-subscription toast for each non-null SubscriptionInfo value and skips null
 * ones. The fields of the info are not used, and a duration of 0 equals Toast.LENGTH_SHORT.
 */
package app.ui.home;

import android.widget.Toast;

import account.SubscriptionInfo;

public final class SubscriptionExpiredObserver implements e.s.e0 {
    public final HomeFragment fragment;

    public SubscriptionExpiredObserver(HomeFragment fragment) {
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
