/*
 * On click, looks up the episode's media by id and hands the result to a details observer built on
 * the callback. The anime repository and AnimeDetailsObserver are used when isAnime is 1;
 * otherwise the history repository and SerieDetailsObserver are used.
 */
package app.ui.listeners;

import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.Objects;

public final class WatchlistToggleListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback presenter;
    public final LatestEpisodes episode;

    @Override
    public final void onClick(View view) {

        LatestEpisodesAdapter.EpisodeListCallback presenter = this.presenter;
        LatestEpisodes episode = this.episode;

        Objects.requireNonNull(presenter);

        // A null isAnime, or any value other than 1, takes the history branch; testing for null
        // first keeps the comparison from unboxing null.
        if (episode.getIsAnime() != null && episode.getIsAnime() == 1){

            // The numeric id is passed to the lookup as its decimal string.
            presenter.outer.animeRepository.getMedia(String.valueOf(episode.getId())).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new AnimeDetailsObserver(presenter));

        }
        else{
            presenter.outer.historyRepository.getMediaById(String.valueOf(episode.getId())).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new SerieDetailsObserver(presenter));
        }

    }

    public WatchlistToggleListener(LatestEpisodesAdapter.EpisodeListCallback presenter, LatestEpisodes episode) {
        this.presenter = presenter;
        this.episode = episode;
    }
}
