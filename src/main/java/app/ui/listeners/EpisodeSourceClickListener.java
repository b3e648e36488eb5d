/*
 * Handles a pick in the stream-source dialog, where the picked index selects a video of the first
 * episode in the response. That video's flags choose the route. Embedded sources open
 * EmbedActivity with the link, and YouTube-flagged ones set a quality tag on the callback's outer
 * object and start link extraction. Host-supported ones go to the callback's download path, and
 * the rest are streamed with the link. The episode's genre is written to the outer object before
 * any route runs.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EmbedActivity;

import java.util.Objects;

public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {
    public final StreamSourceObserver2 holder;
    public final LatestEpisodes episode;
    public final AnimeDetailsResponse response;

    @Override
    public final void onClick(DialogInterface dialogInterface, int selectedItemIndex) {
        StreamSourceObserver2 observer = this.holder;
        LatestEpisodes episode = this.episode;
        AnimeDetailsResponse response = this.response;
        // The response needs at least one episode, and selectedItemIndex must lie inside its video
        // list, or get throws IndexOutOfBoundsException; every check below repeats that same
        // lookup.
        Objects.requireNonNull(observer);
        // The chosen source's link, as the sibling EpisodeSourceDialogListener sends it.
        String URL = ((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(selectedItemIndex)).getLink();

        // Each genre overwrites the previous one, so genreName ends as the last genre's name:
        // [Action, Drama] leaves Drama. An empty list leaves the old value.
        for (Genre genre : episode.getGenres()) {
            observer.owner.outer.genreName = genre.getName();
        }

        // Flags are tested in the order embed, YouTube, supported hosts, and the first one equal
        // to 1 wins. A source with both the embed and host flags set therefore opens embedded.
        if(((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(selectedItemIndex)).getEmbed()==1){
            Intent i = new Intent(observer.owner.outer.context, EmbedActivity.class);
            i.putExtra("link", URL);
            observer.owner.outer.context.startActivity(i);
        }

        else if (((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(selectedItemIndex)).getYoutubeLink()==1){

            String quality = observer.owner.outer.settingsManager.getSettings().getDefaultYoutubeQuality();
            // "360p" sets 18 and "720p" sets 22; any other setting keeps the itag already stored.
            if(quality.equals("360p")){
                observer.owner.outer.itag=18;
            } else if(quality.equals("720p")){
                observer.owner.outer.itag=22;
            }

            // Extraction uses the chosen source's link, the same as the other branches.
            YoutubeLinkLoader loader = new YoutubeLinkLoader(observer,observer.owner.outer.context, episode, URL);

            loader.b(URL,true);
        }

        else if (((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(selectedItemIndex)).getSupportedHosts()==1){

            // This route passes only the episode, not the picked link.
            LatestEpisodesAdapter.EpisodeListCallback.startDownload(observer.owner, episode);


        }else {
            LatestEpisodesAdapter.EpisodeListCallback.startStream(observer.owner, episode, URL);

        }
    }

    public EpisodeSourceClickListener(StreamSourceObserver2 holder, LatestEpisodes episode, AnimeDetailsResponse response) {
        this.holder = holder;
        this.episode = episode;
        this.response = response;
    }
}
