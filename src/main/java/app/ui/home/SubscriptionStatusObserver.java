package app.ui.home;

import androidx.lifecycle.Observer;

import account.SubscriptionInfo;
import app.core.ui.manager.AuthManager;

/**
 * Mirrors the signed-in user's subscription into stored preferences and the drawer header; null
 * means signed out.
 */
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
            // The keys, "premuim" included, have to match exactly what other readers of these
            // preferences use.
            authManager.editor.putInt("premuim", info.getPremium()).commit();
            authManager.editor.putInt("premuim_manual", info.getPremiumManual()).commit();
            authManager.editor.putString("name", info.getName()).commit();
            authManager.editor.putInt("id", info.getId()).commit();
            authManager.editor.putString("expired_in", info.getExpiredIn()).commit();
            // Every put above is already committed on its own, so this apply only writes again
            // what is there.
            authManager.editor.apply();
            fragment.headerBinding.loginButton.setVisibility(8);
            fragment.headerBinding.userName.setVisibility(0);
            fragment.headerBinding.userEmail.setVisibility(0);
            fragment.headerBinding.userEmail.setVisibility(0);
            fragment.headerBinding.userAvatar.setVisibility(0);
            fragment.headerBinding.userName.setText(info.getName());
            fragment.headerBinding.userEmail.setText(info.getEmail());
            // Premium 0 shows the upgrade button; any other value hides it.
            if (info.getPremium().intValue() == 0) {
                fragment.headerBinding.upgradeButton.setVisibility(0);
                fragment.headerBinding.upgradeButton.setOnClickListener(new ShowLayoutClick(fragment));
            } else {
                fragment.headerBinding.upgradeButton.setVisibility(8);
            }
        } else {
            // Signed out: show only the login button and clear the user name.
            fragment.headerBinding.upgradeButton.setVisibility(8);
            fragment.headerBinding.loginButton.setVisibility(0);
            fragment.headerBinding.userName.setVisibility(8);
            fragment.headerBinding.userEmail.setVisibility(8);
            fragment.headerBinding.userEmail.setVisibility(8);
            fragment.headerBinding.userAvatar.setVisibility(8);
            fragment.headerBinding.userName.setText("");
            fragment.headerBinding.userName.setText("");
        }
    }
}
