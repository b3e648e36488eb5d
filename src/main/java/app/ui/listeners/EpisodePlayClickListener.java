/*
 * Decides whether a tapped latest-episode row may play, then either hands it to the host's
 * playEpisode or shows a dialog. An empty link leads straight to the no-stream dialog. Otherwise
 * the episode's premium flag, the stored user's premium flag and the watch-ads-to-unlock setting
 * choose the outcome, checked in a fixed order. The row position is passed through unchanged to
 * playEpisode.
 */
package app.ui.listeners;

import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.Objects;

import app.util.DialogPresenter;

public final class EpisodePlayClickListener implements View.OnClickListener {

    public final LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost;

    public final LatestEpisodes latestEpisodes;

    /**
     * Adapter position of the tapped row, forwarded unchanged to playEpisode.
     */
    public final int position;

    public EpisodePlayClickListener(LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost, LatestEpisodes latestEpisodes, int i) {
        this.qualityPickerHost = qualityPickerHost;
        this.latestEpisodes = latestEpisodes;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost = this.qualityPickerHost;
        LatestEpisodes latestEpisodes = this.latestEpisodes;
        int i = this.position;
        Objects.requireNonNull(qualityPickerHost);
        // An empty link ends the click here, before any user or settings lookup.
        if (latestEpisodes.getLink().isEmpty()) {
            DialogPresenter.showNoStreamDialog(qualityPickerHost.outer.context);
        } else if (latestEpisodes.getIsAnime() == null || latestEpisodes.getIsAnime().intValue() != 1) {
            // A premium episode plays only for a premium user, and the ad config token is read
            // just before playing.
            if (latestEpisodes.getPremium().intValue() == 1 && qualityPickerHost.outer.authManager.readUser().getPremium().intValue() == 1) {
                qualityPickerHost.outer.adConfig.getToken();
                qualityPickerHost.playEpisode(latestEpisodes, i);
            } else if (qualityPickerHost.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && qualityPickerHost.outer.authManager.readUser().getPremium().intValue() == 0) {
                qualityPickerHost.playEpisode(latestEpisodes, i);
            } else if (qualityPickerHost.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                qualityPickerHost.playEpisode(latestEpisodes, i);
            } else if (qualityPickerHost.outer.authManager.readUser().getPremium().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                qualityPickerHost.playEpisode(latestEpisodes, i);
            } else {
                DialogPresenter.showPremiumDialog(qualityPickerHost.outer.context);
            }
        } else if (latestEpisodes.getPremium().intValue() == 1 && qualityPickerHost.outer.authManager.readUser().getPremium().intValue() == 1) {
            qualityPickerHost.outer.adConfig.getToken();
            qualityPickerHost.playEpisode(latestEpisodes, i);
        } else if (qualityPickerHost.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && qualityPickerHost.outer.authManager.readUser().getPremium().intValue() == 0) {
            qualityPickerHost.playEpisode(latestEpisodes, i);
        } else if (qualityPickerHost.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
            qualityPickerHost.playEpisode(latestEpisodes, i);
        } else if (qualityPickerHost.outer.authManager.readUser().getPremium().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
            qualityPickerHost.playEpisode(latestEpisodes, i);
        } else {
            DialogPresenter.showPremiumDialog(qualityPickerHost.outer.context);
        }
    }
}
