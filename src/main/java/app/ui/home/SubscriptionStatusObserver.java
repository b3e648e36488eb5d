/*
 * Syncs the navigation header and the stored account fields with the emitted SubscriptionInfo. A
 * non-null value writes premium flags, name, id and expiry through the AuthManager editor and
 * shows the logged-in header; a null value shows only the login button and clears the name text.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import account.SubscriptionInfo;
import app.core.ui.manager.AuthManager;

public final class SubscriptionStatusObserver implements Observer {
    public final HomeFragment fragment;

    public SubscriptionStatusObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        SubscriptionInfo info = (SubscriptionInfo) p1;
        if (info != null) {
            AuthManager authManager = fragment.authManager;
            // Each put is committed synchronously at once, so the closing apply() runs after all
            // five values are already written.
            authManager.editor.putInt("premuim", info.getPremium()).commit();
            authManager.editor.putInt("premuim_manual", info.getManualPremium()).commit();
            authManager.editor.putString("name", info.getName()).commit();
            authManager.editor.putInt("id", info.getId()).commit();
            authManager.editor.putString("expired_in", info.getExpiredIn()).commit();
            authManager.editor.apply();
            // 8 is View.GONE and 0 is View.VISIBLE.
            fragment.headerBinding.loginButton.setVisibility(8);
            fragment.headerBinding.nameText.setVisibility(0);
            fragment.headerBinding.emailText.setVisibility(0);
            fragment.headerBinding.emailText.setVisibility(0);
            fragment.headerBinding.editButton.setVisibility(0);
            fragment.headerBinding.nameText.setText(info.getName());
            fragment.headerBinding.emailText.setText(info.getEmail());
            // A premium value of 0 shows the subscribe button, whose click runs ShowLayoutClick;
            // any other value hides it. A null premium would throw on intValue().
            if (info.getPremium().intValue() == 0) {
                fragment.headerBinding.subscribeButton.setVisibility(0);
                fragment.headerBinding.subscribeButton.setOnClickListener(new ShowLayoutClick(fragment));
            } else {
                fragment.headerBinding.subscribeButton.setVisibility(8);
            }
        } else {
            fragment.headerBinding.subscribeButton.setVisibility(8);
            fragment.headerBinding.loginButton.setVisibility(0);
            fragment.headerBinding.nameText.setVisibility(8);
            fragment.headerBinding.emailText.setVisibility(8);
            fragment.headerBinding.emailText.setVisibility(8);
            fragment.headerBinding.editButton.setVisibility(8);
            // Only the name text is reset; the email text keeps its last value while hidden.
            fragment.headerBinding.nameText.setText("");
            fragment.headerBinding.nameText.setText("");
        }
    }
}
