/*
 * Copies the autoplay switch into the activity's editor under "autoplay_check" on every change,
 * calling apply() each time.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.velrenor.ui.settings.SettingsActivity;

public final class AutoplayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AutoplayToggleListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsActivity activity = this.activity;
        // Both branches write the same key, so the stored boolean always equals isChecked.
        if (isChecked) {
            activity.editor.putBoolean("autoplay_check", true).apply();
        } else {
            activity.editor.putBoolean("autoplay_check", false).apply();
        }
    }
}
