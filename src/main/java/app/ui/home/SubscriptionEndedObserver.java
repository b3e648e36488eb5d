/*
 * Shows a short toast saying the subscription has ended whenever a non-null SubscriptionInfo is
 * delivered; a null value shows nothing. Duration 0 is Toast.LENGTH_SHORT.
 */
package app.ui.home;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import account.SubscriptionInfo;

public final class SubscriptionEndedObserver implements Observer<SubscriptionInfo> {
  public final HomeFragment fragment;

  public SubscriptionEndedObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(SubscriptionInfo info) {
    if (info != null) {
      Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", 0).show();
    }
  }
}
