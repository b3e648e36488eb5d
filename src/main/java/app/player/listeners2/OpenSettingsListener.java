/*
 * Click listener that opens SettingsActivity from the player activity and then dismisses the
 * dialog it was built with. The player serves as both the context for the intent and the activity
 * that starts it.
 */
package app.player.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.settings.SettingsActivity;

public final class OpenSettingsListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final Dialog dialog;

    public OpenSettingsListener(final EasyPlexMainPlayer player, final Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final Activity activity = player;
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
    }
}
