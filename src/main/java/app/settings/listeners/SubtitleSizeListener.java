/*
 * Handles a tap on a row of the font size picker. It saves the chosen size string under
 * "subs_size" and updates the size label.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.velrenor.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubtitleSizeListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList options;

    public SubtitleSizeListener(SettingsActivity activity, ArrayList options) {
        super();
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = this.activity;
        ArrayList options = this.options;
        // which indexes options, which is the list FontSizePickerListener built. An index outside
        // it throws.
        activity.editor.putString("subs_size", (String) options.get(which)).apply();
        activity.preferences.getString("subs_size", "16f");
        // The label falls back to "16f" when the key is absent. For example, which 0 shows
        // "Current Size : 10f".
        activity.binding.subsSizeText.setText(String.format("Current Size : %s", activity.preferences.getString("subs_size", "16f")));
        dialog.dismiss();
    }
}
