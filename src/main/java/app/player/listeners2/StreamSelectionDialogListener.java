/*
 * Turns a choice in a stream selection dialog into playback. The clicked position picks an entry
 * from the stored url list. That entry, the values captured at construction and data read from the
 * player's controller build the current media, which the player then prepares. The captured fields
 * never change, so every click on the same dialog uses the same episode data and dimensions.
 */
package app.player.listeners2;

import android.content.DialogInterface;

import app.util.text.TextBuilders;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer.StreamSelector;
import content.home.AnimeDetailsResponse;
import episodes.Episode;
import playback.LinkResolver;
import player.controller.PlayerViewModel;

import java.util.ArrayList;

public final class StreamSelectionDialogListener implements DialogInterface.OnClickListener {

    /**
     * Gives access to the player activity through its player field. All controller reads and the
     * final playback call go through it.
     */
    public final StreamSelector owner;
    public final String title;
    public final String link;
    public final String sourceUrl;
    /**
     * Raw list whose entries are cast only at click time; a clicked position at or past its size
     * throws IndexOutOfBoundsException.
     */
    public final ArrayList urls;
    public final String subtitle;
    public final Integer season;
    public final AnimeDetailsResponse episodeData;
    /**
     * Must be a valid index into the episode list. It is also passed on as its own argument to the
     * media builder.
     */
    public final int seasonIndex;
    public final int episodeIndex;
    /**
     * Width and height are passed to the media builder as they are, without checks.
     */
    public final int width;
    public final int height;

    /**
     * Only stores its arguments; a null value surfaces only when a click reads it.
     */
    public StreamSelectionDialogListener(StreamSelector streamSelector, String title, String link, String sourceUrl, ArrayList urls, String subtitle, Integer season, AnimeDetailsResponse episodes, int seasonIndex1, int episodeIndex, int width2, int height1) {
        this.owner = streamSelector;
        this.title = title;
        this.link = link;
        this.sourceUrl = sourceUrl;
        this.urls = urls;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeData = episodes;
        this.seasonIndex = seasonIndex1;
        this.episodeIndex = episodeIndex;
        this.width = width2;
        this.height = height1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int it) {
        // The clicked position indexes urls, so that list must match the order of the dialog
        // items. Episode name, record id and rating all come from the entry at seasonIndex, while
        // episodeIndex is passed on unchanged. The record id is passed twice as a string. A rating
        // that is not numeric is read as 0.
        owner.player.currentMedia = LinkResolver.create(((PlayerViewModel) owner.player.getPlayerController()).getMediaId(), null, this.title, this.link, this.sourceUrl,
                ((c.m.a.d.a) this.urls.get(it)).b, this.subtitle, null, this.season, ((PlayerViewModel) owner.player.getPlayerController()).getSourceId(),
                String.valueOf(((Episode) this.episodeData.getEpisodes().get(this.seasonIndex)).getId()), null, ((Episode) this.episodeData.getEpisodes().get(this.seasonIndex)).getName(),
                ((PlayerViewModel) owner.player.getPlayerController()).getSourceId(), this.seasonIndex, String.valueOf(((Episode) this.episodeData.getEpisodes().get(this.seasonIndex)).getId()),
                ((PlayerViewModel) owner.player.getPlayerController()).getPlaybackPosition(), episodeIndex, null, ((PlayerViewModel) owner.player.getPlayerController()).getShowId(),
                ((PlayerViewModel) owner.player.getPlayerController()).getDescription(), this.width, this.height, ((PlayerViewModel) owner.player.getPlayerController()).getQualityLabel(),
                ((PlayerViewModel) owner.player.getPlayerController()).getImdbId(), TextBuilders.parseVoteAverage(((Episode) this.episodeData.getEpisodes().get(this.seasonIndex)).getVoteAverage()));
        // Stores the built media on the player before preparing it, so the shared currentMedia
        // field already names what is being prepared.
        owner.player.preparePlayback(owner.player.currentMedia);
    }
}
