/*
 * Ad display callback that opens the chosen episode once the ad is shown, by handing the stored
 * episode list and position to the callback's onEpisodeSelected.
 */
package app.ui.listeners;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class LatestEpisodeAdListener implements AdDisplayListener {

    public final LatestEpisodesAdapter.EpisodeListCallback callback;
    public final LatestEpisodes episodes;
    public final int position;


    public LatestEpisodeAdListener(LatestEpisodesAdapter.EpisodeListCallback callback, LatestEpisodes episodes, int position) {
        this.callback = callback;
        this.episodes = episodes;
        this.position = position;
    }

    /**
     * Selection happens only here; adHidden, adNotDisplayed and adClicked have empty bodies, so
     * those outcomes never call onEpisodeSelected.
     */
    @Override
    public void adDisplayed(Ad ad) {

        callback.onEpisodeSelected(episodes, position);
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
}
