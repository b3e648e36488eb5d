/*
 * Reads the URL from the activity's settings store on each click rather than at construction.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

/**
 * The app link of the About dialog: opens the app's Android URL from the settings in whatever app
 * handles web links.
 */
public final class GetCodeDialogClick implements View.OnClickListener {
    public final SettingsActivity activity;

    public GetCodeDialogClick(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // If no app can open the URI, startActivity throws ActivityNotFoundException; Uri.parse
        // accepts any string, so a malformed setting only shows up at that point.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.settingsStore.getSettings().getAppUrlAndroid())));
    }
}
