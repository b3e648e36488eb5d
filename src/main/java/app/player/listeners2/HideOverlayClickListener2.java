package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handler that hides the player's suggestions panel; GONE also removes its layout space.
 */
public final class HideOverlayClickListener2 implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public HideOverlayClickListener2(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        player.binding.suggestionsLayout.setVisibility(View.GONE);
    }
}
