package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Forwards a click to the movies genre spinner, so tapping this view opens the spinner's dropdown.
 */
public final class PerformClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {

        this.player.binding.spinnerQuality.performClick();
    }

    public PerformClickListener(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }
}
