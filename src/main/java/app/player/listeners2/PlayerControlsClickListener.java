/*
 * Click listener that forwards the click to the player's controlsButton with performClick(), so
 * that button's own click handling runs as if it had been tapped.
 */
package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public PlayerControlsClickListener(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        player.binding.controlsButton.performClick();
    }
}
