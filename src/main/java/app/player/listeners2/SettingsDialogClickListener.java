/*
 * Opens SettingsActivity from the player when clicked, then closes the dialog that was passed in
 * at construction.
 */
package app.player.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        Activity activity = this.player;
        Dialog dialog = this.dialog;
        
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
        
        // Dismissed after startActivity is called. It is always the dialog given to the
        // constructor, whichever view inside it was clicked.
        dialog.dismiss();
    }

    public SettingsDialogClickListener(final EasyPlexMainPlayer player, final Dialog dialog) {
        super();
        this.player = player;
        this.dialog = dialog;
    }
}
