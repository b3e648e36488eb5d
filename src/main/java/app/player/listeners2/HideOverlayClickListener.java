/*
 * Click handler that hides the next-episode layout and cancels the player's pending sleepTimer
 * countdown. It then clears the field, so the cancelled timer is not cancelled again or reused.
 */
package app.player.listeners2;

import android.os.CountDownTimer;
import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class HideOverlayClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        this.player.binding.nextEpisodeLayout.setVisibility(View.GONE);
        CountDownTimer countDownTimer = this.player.sleepTimer;
        if (countDownTimer != null) {

            countDownTimer.cancel();
            this.player.sleepTimer = null;
        }
    }

    public HideOverlayClickListener(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }
}
