package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Opens the audio track choice, then hides the options sheet. hide() keeps the sheet, so it can be
 * shown again.
 */
public final class ControlsHideClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View it) {
        EasyPlexMainPlayer activity = this.player;

        activity.showAudioTrackDialog();
        activity.castHelper.hide();
    }

    public ControlsHideClickListener(final EasyPlexMainPlayer player) {
        super();
        this.player = player;
    }
}
