/*
 * Runnable for the splash screen that starts the login activity and then finishes the splash
 * activity, so the splash screen is no longer on the back stack once login is shown.
 */
package app.splash.listeners;

import android.content.Intent;

import com.velrenor.ui.login.LoginActivity;
import com.velrenor.ui.splash.SplashActivity;

public final class OpenLoginRunnable implements Runnable {

    public final SplashActivity activity;

    public OpenLoginRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
