/*
 * Reacts to a choice in a stream-source dialog; the clicked index picks a video from the first
 * episode in the response. It records a genre name on the shared adapter, then sends the source to
 * an embed screen, to playYoutube, to startDownload or to startStream, based on flags on the
 * source.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EmbedActivity;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;

public final class EpisodeSourceDialogListener implements DialogInterface.OnClickListener {
    public final StreamSourceObserver observer;

    public final LatestEpisodes episode;

    public final AnimeDetailsResponse response;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each pass overwrites genreName, so after the loop it holds the last genre's name. With
        // no genres it keeps its earlier value.
        for (Genre genre : episode.getGenres()) {
            observer.presenter.outer.genreName = genre.getName();
        }
        // Flags are checked in this order: embed, then YouTube link, then supported host, else the
        // link plays directly. A source with several flags set takes the first match.
        if (((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(i)).getEmbed() == 1) {
            // An embed source opens EmbedActivity with the source link under the "link" extra.
            Intent intent = new Intent(observer.presenter.outer.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(i)).getLink());
            observer.presenter.outer.context.startActivity(intent);
        } else if (((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(i)).getYoutubeLink() == 1) {
            LatestEpisodesAdapter.EpisodeListCallback.playYoutube(observer.presenter, episode, ((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(i)).getLink());
        } else if (((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(i)).getSupportedHosts() == 1) {
            // startDownload receives only the episode, not the selected source's link.
            LatestEpisodesAdapter.EpisodeListCallback.startDownload(observer.presenter, episode);
        } else {
            LatestEpisodesAdapter.EpisodeListCallback.startStream(observer.presenter, episode, ((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(i)).getLink());
        }
    }

    public EpisodeSourceDialogListener(StreamSourceObserver observer, LatestEpisodes episode, AnimeDetailsResponse response) {
        this.observer = observer;
        this.episode = episode;
        this.response = response;
    }
}
