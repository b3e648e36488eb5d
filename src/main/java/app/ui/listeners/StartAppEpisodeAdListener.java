/*
 * Starts playback of the stored episode at its list position when a StartApp ad is displayed.
 * adNotDisplayed is empty, so if the ad never shows, this listener never starts playback.
 */
package app.ui.listeners;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppEpisodeAdListener implements AdDisplayListener {

    public final LatestEpisodesAdapter.EpisodeListCallback presenter;

    public final LatestEpisodes episode;

    public final int position;

    @Override
    public void adDisplayed(Ad ad) {
        this.presenter.playEpisode(this.episode, this.position);
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {
    }

    public StartAppEpisodeAdListener(LatestEpisodesAdapter.EpisodeListCallback presenter, LatestEpisodes episode, int position) {
        this.presenter = presenter;
        this.episode = episode;
        this.position = position;
    }
}
