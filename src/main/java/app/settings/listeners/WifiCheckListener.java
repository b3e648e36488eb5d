/*
 * Copies the Wi-Fi switch into the activity's editor under "wifi_check" on every change and calls
 * apply() each time.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.velrenor.ui.settings.SettingsActivity;

public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiCheckListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        final SettingsActivity activity = this.activity;
        // Both branches write the same key, so the stored value always equals isChecked.
        if (isChecked) {
            activity.editor.putBoolean("wifi_check", true).apply();
        } else {
            activity.editor.putBoolean("wifi_check", false).apply();
        }
    }
}
