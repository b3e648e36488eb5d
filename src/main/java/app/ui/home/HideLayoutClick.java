/*
 * Hides the fragment's loading frame; ShowLayoutClick puts this on the logo after showing that
 * frame.
 */
package app.ui.home;

import android.view.View;

public final class HideLayoutClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public HideLayoutClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.binding.frameLoading.setVisibility(View.GONE);
    }
}
