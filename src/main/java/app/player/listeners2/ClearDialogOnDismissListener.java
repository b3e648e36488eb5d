/*
 * Dismiss listener that clears the player's castHelper field when its dialog closes.
 * HidePlayerMenuListener reads the same field and calls hide() on it.
 */
package app.player.listeners2;

import android.content.DialogInterface;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class ClearDialogOnDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public ClearDialogOnDismissListener(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        player.castHelper = null;
    }
}
