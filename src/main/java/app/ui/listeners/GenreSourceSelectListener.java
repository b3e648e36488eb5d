/*
 * Handles a choice in the list of video sources for an episode. The chosen row index selects a
 * video from the first episode of the details response, and that video's flags decide how it
 * plays. The direct-play, adaptive and embed flags are checked in that order. An embed link is
 * first resolved by an EmbedPlayer, which reports to a QualityChoiceCallback. A video with none of
 * these flags goes to a connected cast session if there is one, and otherwise to playFallback.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import content.home.AnimeDetailsResponse;
import extractor.EmbedPlayer;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.data.model.genres.Genre;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public final class GenreSourceSelectListener implements DialogInterface.OnClickListener {


    /**
     * Source-list holder; its owner field is the episode callback used by every play path below.
     */
    public final LatestEpisodesAdapter.EpisodeListCallback.EpisodeSourceHolder owner;
    public final LatestEpisodes episodes;
    public final AnimeDetailsResponse sourceList;
    public final int position;

    public GenreSourceSelectListener(LatestEpisodesAdapter.EpisodeListCallback.EpisodeSourceHolder owner, LatestEpisodes episodes, AnimeDetailsResponse sourceList, int position) {
        this.owner = owner;
        this.episodes = episodes;
        this.sourceList = sourceList;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LatestEpisodesAdapter.EpisodeListCallback.EpisodeSourceHolder holder = this.owner;
        LatestEpisodes episode = this.episodes;
        AnimeDetailsResponse sources = this.sourceList;
        int position = this.position;


        // Each genre overwrites genreName, so only the last one remains. For example, with genres
        // A then B the value ends as B. With no genres, the earlier value is kept.
        for (Genre m : episode.getGenres()) {
            holder.owner.outer.genreName = m.getName();

        }

        // which is the tapped row index and indexes the first episode's videos directly, so the
        // list shown must be in the same order as getVideos().
        if (sources.getEpisodes().get(0).getVideos().get(which).getDirectPlay() == 1) {
            LatestEpisodesAdapter.EpisodeListCallback.playDirect(holder.owner, sources.getEpisodes().get(0).getVideos().get(which).getLink());
        } else if (sources.getEpisodes().get(0).getVideos().get(which).getAdaptive() == 1) {

            LatestEpisodesAdapter.EpisodeListCallback.playAdaptive(holder.owner, episode, position, sources.getEpisodes().get(0).getVideos().get(which).getLink());

        } else if (sources.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
            LatestEpisodesAdapter.EpisodeListCallback owner = holder.owner;
            String url = sources.getEpisodes().get(0).getVideos().get(which).getLink();
            // The listener is set before load so that the extraction result reaches
            // QualityChoiceCallback.
            EmbedPlayer player = new EmbedPlayer(owner.outer.context);
            player.listener = new QualityChoiceCallback(owner, episode);
            player.load(url);

        } else {
            // No flag set: a session that is missing or not connected also goes to playFallback.
            CastContext castContext3 = CastContext.getSharedInstance(holder.owner.outer.context);
            CastSession session = castContext3.getSessionManager().getCurrentCastSession();
            if (session != null && session.isConnected()) {
                LatestEpisodesAdapter.EpisodeListCallback.playCast(holder.owner, episode, session, sources.getEpisodes().get(0).getVideos().get(which).getLink());

            } else {
                LatestEpisodesAdapter.EpisodeListCallback.playFallback(holder.owner, episode, position, sources.getEpisodes().get(0).getVideos().get(which).getLink());

            }

        }
    }
}
