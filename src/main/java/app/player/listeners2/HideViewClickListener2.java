/*
 * Hides the player's ad banner on any click; GONE also frees the banner's layout space, unlike
 * INVISIBLE.
 */
package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class HideViewClickListener2 implements View.OnClickListener {

    public final void onClick(View it) {
        player.binding.adBanner.setVisibility(View.GONE);
    }

    public HideViewClickListener2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    public final EasyPlexMainPlayer player;
}
