/*
 * Holds only the player activity; each click works on that activity's shared layout and timer
 * fields.
 */
package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Hides the next-up panel and cancels any pending next-episode timer.
 */
public final class CountdownDismissListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public CountdownDismissListener(EasyPlexMainPlayer mainPlayer) {
        this.player = mainPlayer;
    }

    @Override
    public final void onClick(View it) {
        this.player.binding.nextEpisodeLayout.setVisibility(View.GONE);
        if (player.sleepTimer != null) {
            player.sleepTimer.cancel();
            // Nulling the field lets the countdown observer find no running timer and start a
            // fresh one. A second click finds null and skips the cancel.
            player.sleepTimer = null;
        }
    }
}
