/*
 * Copies the extensions switch into the activity's editor on every change and calls apply() each
 * time.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.velrenor.ui.settings.SettingsActivity;

public final class ExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ExtensionsToggleListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsActivity activity = this.activity;
        // The key is spelled "enable_extentions", so any reader of this preference must use that
        // exact string. Both branches store isChecked.
        if (isChecked) {
            activity.editor.putBoolean("enable_extentions", true).apply();
        } else {
            activity.editor.putBoolean("enable_extentions", false).apply();
        }
    }
}
