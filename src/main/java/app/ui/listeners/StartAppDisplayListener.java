/*
 * Starts episode playback as soon as a StartApp ad is displayed, not when it is hidden. The
 * hidden, not-displayed and clicked events do nothing.
 */
package app.ui.listeners;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {

    public final LatestEpisodesAdapter.EpisodeListCallback presenter;

    public final String url;

    public final LatestEpisodes episode;

    public final int position;

    @Override
    public void adDisplayed(Ad ad) {
        // url is compared with "serie", but both branches call playEpisode with the same episode
        // and position. url must be non-null, or equals throws.
        if (this.url.equals("serie"))
            this.presenter.playEpisode(this.episode, this.position);
        else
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

    public StartAppDisplayListener(LatestEpisodesAdapter.EpisodeListCallback presenter, String url, LatestEpisodes episode, int position) {
        this.presenter = presenter;
        this.url = url;
        this.episode = episode;
        this.position = position;
    }
}
