package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Hides the series panel on click. GONE also frees its layout space, unlike INVISIBLE.
 */
public final class HideSecondViewClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(final View view) {
        player.binding.seriesLayout.setVisibility(View.GONE);
    }

    public HideSecondViewClickListener(final EasyPlexMainPlayer easyCloudMoviePlayer) {
        this.player = easyCloudMoviePlayer;
    }
}
