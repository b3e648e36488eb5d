/*
 * On click, looks up the stored media record whose id matches the episode and hands the result to
 * a MediaDetailsObserver, which opens the series details screen.
 */
package app.ui.listeners;

import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class EpisodeFavoriteClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback holder;

    public final LatestEpisodes episode;

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback holder = this.holder;
        LatestEpisodes episode = this.episode;
        // String.valueOf turns the episode id into text for the lookup, so an id of 42 becomes
        // "42".
        holder.outer.historyRepository.getMediaById(String.valueOf(episode.getId())).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new MediaDetailsObserver(holder));
    }

    public EpisodeFavoriteClickListener(LatestEpisodesAdapter.EpisodeListCallback holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }
}
