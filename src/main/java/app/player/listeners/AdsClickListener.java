package app.player.listeners;

import android.view.View;

/**
 * Forwards the click to the row's play button, so it runs that view's own click handler.
 */
public final class AdsClickListener implements View.OnClickListener {

    public final SeasonsAdapter.SeasonViewHolder adHost;

    @Override
    public final void onClick(View view) {
        adHost.binding.playButton.performClick();
    }

    public AdsClickListener(SeasonsAdapter.SeasonViewHolder adHost) {
        this.adHost = adHost;
    }
}
