/*
 * Logs the user out by clearing the activity's tokens, user, settings, links, history, cache and
 * My List in turn. It then starts SplashActivity and finishes settings.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;
import com.velrenor.ui.splash.SplashActivity;

public final class LogoutListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LogoutListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        activity.accountManager.clearTokens();
        activity.userInfo.clearUser();
        activity.settingsStore.clearSettings();
        activity.localStore.clearLinks();
        activity.moviesListViewModel.clearHistory();
        SettingsActivity.clearCache(activity);
        activity.moviesListViewModel.clearMyList();
        // Splash starts only after every clear call has returned. finish() then removes settings,
        // so Back cannot return to it.
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
