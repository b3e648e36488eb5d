package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handler that hides the subtitles panel; GONE also removes its layout space.
 */
public final class HideBannerClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public HideBannerClickListener(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        player.binding.subtitlesLayout.setVisibility(View.GONE);
    }
}
