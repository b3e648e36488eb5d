/*
 * Finishes the fragment's activity, together with the activities below it in the task that share
 * its affinity, when clicked.
 */
package app.ui.home;

import android.view.View;

public final class ExitAppClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ExitAppClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finishAffinity();
    }
}
