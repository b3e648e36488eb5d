/*
 * Stores the push-notification switch state under "switch_push_notification" on each change.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.velrenor.ui.settings.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public final class PushNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PushNotificationToggleListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsActivity activity = this.activity;
        // Update the "/topics/all" topic subscription to match the switch
        if (isChecked) {
            // The preference is applied before the messaging call, so the switch state is kept
            // even if that call throws. The call passes FirebaseMessaging.c().m.o an object built
            // from "/topics/all": s_2 when checked, t_2 when unchecked.
            activity.editor.putBoolean("switch_push_notification", true).apply();
            FirebaseMessaging.c().m.o(new c.q.d.v.s_2("/topics/all"));
        } else {
            activity.editor.putBoolean("switch_push_notification", false).apply();
            FirebaseMessaging.c().m.o(new c.q.d.v.t_2("/topics/all"));
        }
    }
}
