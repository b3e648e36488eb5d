/*
 * Saves the picked aspect ratio label under player_aspect_ratio, shows it on the settings screen
 * and closes the dialog.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.velrenor.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class AspectRatioSelectListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public final ArrayList aspectRatios;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsActivity activity = this.activity;
        ArrayList aspectRatios = this.aspectRatios;
        // The stored value is the label text itself, not its position in the list.
        activity.editor.putString("player_aspect_ratio", (String) aspectRatios.get(which)).apply();
        activity.preferences.getString("player_aspect_ratio", "default");
        // Reads the value back with "default" as fallback. For example, picking row 2 shows
        // "Current Aspect Ratio : " followed by the player_169 text.
        activity.binding.aspectRatioText.setText(String.format("Current Aspect Ratio : %s", activity.preferences.getString("player_aspect_ratio", "default")));
        dialogInterface.dismiss();
    }

    public AspectRatioSelectListener(SettingsActivity activity, ArrayList aspectRatios) {
        this.activity = activity;
        this.aspectRatios = aspectRatios;
    }
}
