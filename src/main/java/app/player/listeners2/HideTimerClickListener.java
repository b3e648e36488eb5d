package app.player.listeners2;

import android.os.CountDownTimer;
import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Hides the next-up panel and stops any running timer.
 */
public final class HideTimerClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View it) {
        EasyPlexMainPlayer activity = this.player;

        // GONE, so the panel takes no layout space.
        activity.binding.nextEpisodeLayout.setVisibility(View.GONE);
        CountDownTimer localSleepTimer = activity.sleepTimer;
        // The timer is null when none was started. It is cleared after cancel, so a repeated tap
        // only hides the panel.
        if (localSleepTimer != null) {
            localSleepTimer.cancel();
            activity.sleepTimer = null;
        }
    }

    public HideTimerClickListener(final EasyPlexMainPlayer player) {
        super();
        this.player = player;
    }
}
