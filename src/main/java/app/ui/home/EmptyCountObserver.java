/*
 * When an observed SubscriptionStatus reports zero or fewer active entries, asks the subscription
 * view model to check again. It then observes the model's subscription data with a
 * SubscriptionEndedObserver3, tied to the fragment's view lifecycle.
 */
package app.ui.home;

import account.SubscriptionStatus;

public final class EmptyCountObserver implements e.s.e0 {
    public final HomeFragment fragment;

    public EmptyCountObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object count) {
        SubscriptionStatus status = (SubscriptionStatus) count;
        if (status.getActive().intValue() <= 0) {
            fragment.subscriptionViewModel.checkSubscription();
            fragment.subscriptionViewModel.subscriptionData.observe(fragment.getViewLifecycleOwner(), new SubscriptionEndedObserver3(fragment));
        }
    }
}
