package app.ui.listeners;

import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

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
        // Fetches streams by episode id on a background scheduler and delivers results on the main
        // thread for the observer to update UI.
        episodeListCallback.outer.repository.fetchStreams(String.valueOf(latestEpisodes.getId())).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new AnimeDetailsObserver2(episodeListCallback));
    }
}
