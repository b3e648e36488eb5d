/*
 * Click handler that passes the settings activity, the read and write external storage permission
 * names and the number 199 to e.i.c.b.a.
 */
package app.settings.listeners;

import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

import java.util.Objects;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        e.i.c.b.a(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
    }

    public StoragePermissionClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
