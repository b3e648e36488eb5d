/*
 * Receives a chosen path, saves it under cache through the activity's editor and shows it after
 * the current_localtion label.
 */
package app.settings.listeners;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

public final class CacheLocationListener implements c.i.a.e_2.c_2 {
    public final SettingsActivity activity;

    @Override
    public final void a(String path) {
        SettingsActivity activity = this.activity;
        activity.editor.putString("cache", path).apply();
        activity.binding.cacheLocationText.setText(activity.getString(R.string.current_localtion) + path);
    }

    public CacheLocationListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
