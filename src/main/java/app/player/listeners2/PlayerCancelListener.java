/*
 * When the dialog it is attached to is cancelled, for example by a back press or an outside touch,
 * the player's footer view is hidden.
 */
package app.player.listeners2;

import android.content.DialogInterface;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerCancelListener implements DialogInterface.OnCancelListener {

    public final void onCancel(DialogInterface it) {
        player.hideFooterView(true);
    }

    public PlayerCancelListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    public final EasyPlexMainPlayer player;
}
