package app.ui.listeners;

import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;
import app.ui.listeners.LatestEpisodesAdapter.EpisodeListCallback;

public final class EpisodeFetchClickListener implements View.OnClickListener {

    public final EpisodeListCallback episodeListCallback;

    public final LatestEpisodes latestEpisodes;

    public EpisodeFetchClickListener(EpisodeListCallback episodeListCallback, LatestEpisodes latestEpisodes) {
        this.episodeListCallback = episodeListCallback;
        this.latestEpisodes = latestEpisodes;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeListCallback episodeListCallback = this.episodeListCallback;
        LatestEpisodes latestEpisodes = this.latestEpisodes;
        // Fetches the anime by the episode id on a background scheduler and delivers it on the main
        // thread to the observer, which opens its details.
        episodeListCallback.outer.animeRepository.getMedia(String.valueOf(latestEpisodes.getId())).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).subscribe(new AnimeDetailsObserver2(episodeListCallback));
    }
}
