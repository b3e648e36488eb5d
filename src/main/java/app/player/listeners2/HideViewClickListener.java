/*
 * Click handler that sets the player's trailer frame to GONE, removing it from the layout and
 * touching nothing else.
 */
package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class HideViewClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        this.player.binding.trailerFrame.setVisibility(View.GONE);
    }

    public HideViewClickListener(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }
}
