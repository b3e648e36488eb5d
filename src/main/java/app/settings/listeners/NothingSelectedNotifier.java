/*
 * Callback for the settings screen whose a() shows a short toast with the nothing_selected string,
 * using the settings activity as the toast context.
 */
package app.settings.listeners;

import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

public final class NothingSelectedNotifier implements c.i.a.e_2.a {

    public final SettingsActivity activity;

    public NothingSelectedNotifier(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Toast.makeText(activity, R.string.nothing_selected, Toast.LENGTH_SHORT).show();
    }
}
