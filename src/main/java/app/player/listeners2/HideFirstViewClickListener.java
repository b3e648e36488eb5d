package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Hides the movies panel on click. GONE also frees its layout space, unlike INVISIBLE.
 */
public final class HideFirstViewClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        player.binding.moviesLayout.setVisibility(View.GONE);
    }

    public HideFirstViewClickListener(final EasyPlexMainPlayer easyCloudMoviePlayer) {
        this.player = easyCloudMoviePlayer;
    }
}
