package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

/**
 * Opens the support page in whatever app handles web links.
 */
public final class SupportClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    /**
     * Opens a support page for the application.
     * <p>
     * If the support URL is set in the application's settings, this method opens that URL.
     * Otherwise, it opens the default support page.
     * </p>
     *
     * @param view The clicked view.
     */
    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        String url = null;
        // A null, empty or whitespace-only support URL from settings falls back to the built-in
        // page.
        if (activity.settingsStore.getSettings().getSupportUrl() != null && !activity.settingsStore.getSettings().getSupportUrl().trim().isEmpty()) {
            url = activity.settingsStore.getSettings().getSupportUrl();
        }
        else {
            url = "https://support.example";
        }
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public SupportClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

}
