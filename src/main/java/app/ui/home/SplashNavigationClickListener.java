/*
 * Starts SplashActivity from the fragment on click, with its activity as context; the current
 * activity is not finished, so it stays below the new one.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.velrenor.ui.splash.SplashActivity;

public final class SplashNavigationClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SplashNavigationClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
    }
}
