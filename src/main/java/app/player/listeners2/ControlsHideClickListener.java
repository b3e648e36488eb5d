package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Closes the overlay, then hides its dialog. hide() keeps the dialog, so it can be shown again.
 */
public final class ControlsHideClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View it) {
        EasyPlexMainPlayer activity = this.player;

        activity.closeOverlay();
        activity.overlayDialog.hide();
    }

    public ControlsHideClickListener(final EasyPlexMainPlayer player) {
        super();
        this.player = player;
    }
}
