/*
 * Shows the loading frame and closes the drawers, then makes the logo a tap target that hides the
 * frame again through HideLayoutClick; SubscriptionStatusObserver attaches this to the subscribe
 * button.
 */
package app.ui.home;

import android.view.View;

public final class ShowLayoutClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public ShowLayoutClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.binding.frameLoading.setVisibility(View.VISIBLE);
        fragment.binding.drawerLayout.closeDrawers();
        fragment.binding.imageLogo.setOnClickListener(new HideLayoutClick(fragment));
    }
}
