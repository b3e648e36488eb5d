/*
 * Handles a tap on a row of the subtitle background picker. It saves the chosen name under
 * "subs_background" and refreshes the activity's label from preferences.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.velrenor.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubtitleBackgroundListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList colors;

    public SubtitleBackgroundListener(final SettingsActivity activity, final ArrayList colors) {
        this.activity = activity;
        this.colors = colors;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final SettingsActivity activity = this.activity;
        final ArrayList colors = this.colors;
        // which indexes colors directly. For example, which 3 stores "Red" and the label reads
        // "Current color : Red". A which outside the list throws.
        activity.editor.putString("subs_background", (String) colors.get(which)).apply();
        activity.preferences.getString("subs_background", "Transparent");
        // The label falls back to "Transparent" when the key is absent from preferences.
        activity.binding.subsBackgroundText.setText(String.format("Current color : %s", activity.preferences.getString("subs_background", "Transparent")));
        dialog.dismiss();
    }
}
