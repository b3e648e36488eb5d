/*
 * Click listener that asks the player's controller to show its speed dialog, then calls hide() on
 * the player's castHelper, which must be non-null at that moment.
 */
package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import player.controller.PlayerViewModel;

public final class HidePlayerMenuListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public HidePlayerMenuListener(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ((PlayerViewModel) player.getPlayerController()).showSpeedDialog();
        player.castHelper.hide();
    }
}
