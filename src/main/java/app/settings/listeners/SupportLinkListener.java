/*
 * Opens the support page with an ACTION_VIEW intent. It uses the support URL from settingsStore
 * when that URL is non-null and non-empty, and a built-in default address otherwise.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SupportLinkListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SupportLinkListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        // Fall back to the default support page when no URL is configured
        if (activity.settingsStore.getSettings().getSupportUrl() == null || activity.settingsStore.getSettings().getSupportUrl().isEmpty()) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.app.example")));
        } else {
            // The configured URL goes to Uri.parse as it is. startActivity throws
            // ActivityNotFoundException if no app can handle it.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.settingsStore.getSettings().getSupportUrl())));
        }
    }
}
