/*
 * Shows a short toast about the subscription ending whenever a non-null SubscriptionInfo is
 * emitted; a null emission does nothing.
 */
package app.ui.home;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import account.SubscriptionInfo;

public final class LinkCallbackListener implements Observer {
    public final HomeFragment fragment;

    public LinkCallbackListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        // The local shadows the field; it is only used for requireActivity().
        Fragment fragment = this.fragment;
        SubscriptionInfo info = (SubscriptionInfo) p1;
        if (info != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", 0).show();
        }
    }
}
