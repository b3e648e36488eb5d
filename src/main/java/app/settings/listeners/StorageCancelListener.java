/*
 * Dismisses whatever the static field c.i.a.e_2.a holds when the picker reports a cancel through
 * a().
 */
package app.settings.listeners;

import com.velrenor.ui.settings.SettingsActivity;

/**
 * The storage picker was closed without a choice: its dialog goes away and the stored cache
 * location stays as it was.
 */
public final class StorageCancelListener implements c.i.a.e_2.a {
    public final SettingsActivity activity;

    public StorageCancelListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The null check makes a cancel with no dialog showing do nothing.
        if (c.i.a.e_2.a != null) {
            c.i.a.e_2.a.dismiss();
        }
    }
}
