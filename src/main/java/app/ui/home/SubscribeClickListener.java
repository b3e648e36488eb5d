/*
 * Allows the subscribe action only for a signed-in user: a null user id from the fragment's
 * authManager shows a login toast, and any other id makes the binding's frameLoading view visible.
 */
package app.ui.home;

import android.view.View;
import android.widget.Toast;

public final class SubscribeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SubscribeClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.authManager.getUserInfo().getId() == null) {
            Toast.makeText(fragment.requireActivity(), "Login First to be able to subscribe", Toast.LENGTH_SHORT).show();
        } else {
            // This reveals the plans layout inline instead of opening a screen.
            fragment.binding.frameLoading.setVisibility(View.VISIBLE);
        }
    }
}
