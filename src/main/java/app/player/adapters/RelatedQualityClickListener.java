/*
 * Handles a pick in a related-media quality chooser. It keeps the details of the item being played
 * from when the chooser was built. When entry i is picked, it builds a LinkResolver request with
 * the URL of the i-th QualityOption, stores it on the MediaListAdapter reached through
 * holder.owner.host, and starts playback in the player activity. Unlike MediaQualityClickListener
 * it keeps no external ids, and the imdb id slot is passed as null.
 */
package app.player.adapters;

import android.content.DialogInterface;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import extractor.model.QualityOption;
import playback.LinkResolver;

public final class RelatedQualityClickListener implements DialogInterface.OnClickListener {
    public final PlayerHostBinding holder;
    public final Media media;
    public final String sourceTitle;
    public final String sourceId;
    public final String sourceSubtitle;
    /**
     * Holds QualityOption elements in the same order as the dialog's items. The dialog's index is
     * used directly, and each element is cast when read.
     */
    public final ArrayList sourceList;
    public final String sourceLabel;
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final String releaseDate;
    public final String year;
    public final int episodeIndex;
    public final String subtitleTrack;
    public final Integer quality;
    public final Integer episodeNumber;
    public final float rating;

    /**
     * Stores each argument reference as given, without checks. A null media or sourceList only
     * fails when a choice is clicked.
     */
    public RelatedQualityClickListener(PlayerHostBinding holder, Media media, String sourceTitle, String sourceId, String sourceSubtitle, ArrayList sourceList, String sourceLabel, Integer seasonNumber, String episodeTitle, String posterUrl, String backdropUrl, String overview, String releaseDate, String year, int episodeIndex, String subtitleTrack, Integer quality, Integer episodeNumber, float rating) {
        this.holder = holder;
        this.media = media;
        this.sourceTitle = sourceTitle;
        this.sourceId = sourceId;
        this.sourceSubtitle = sourceSubtitle;
        this.sourceList = sourceList;
        this.sourceLabel = sourceLabel;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.year = year;
        this.episodeIndex = episodeIndex;
        this.subtitleTrack = subtitleTrack;
        this.quality = quality;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlayerHostBinding holder = this.holder;
        Media media = this.media;
        String sourceTitle = this.sourceTitle;
        String sourceId = this.sourceId;
        String sourceSubtitle = this.sourceSubtitle;
        ArrayList sourceList = this.sourceList;
        String sourceLabel = this.sourceLabel;
        Integer seasonNumber = this.seasonNumber;
        String episodeTitle = this.episodeTitle;
        String posterUrl = this.posterUrl;
        String backdropUrl = this.backdropUrl;
        String overview = this.overview;
        String releaseDate = this.releaseDate;
        String year = this.year;
        int episodeIndex = this.episodeIndex;
        String subtitleTrack = this.subtitleTrack;
        Integer quality = this.quality;
        Integer episodeNumber = this.episodeNumber;
        float rating = this.rating;
        // Arguments follow LinkResolver.create's order, with null in the 2nd, 8th, 15th, 19th and
        // 20th slots. The premium flag, the host's ad provider and the media name are read at
        // click time.
        holder.owner.host.streamRequest = LinkResolver.create(media.getId(), null, sourceTitle, sourceId, sourceSubtitle, ((QualityOption) sourceList.get(i)).url, sourceLabel, null, seasonNumber, episodeTitle, posterUrl, backdropUrl, overview, releaseDate, null, year, media.getPremium(), episodeIndex, null, null, subtitleTrack, quality, episodeNumber, holder.owner.host.adProvider, media.getName(), rating);
        // preparePlayback receives the request read back from the host field, so the assignment
        // above must happen first.
        MediaListAdapter host = holder.owner.host;
        ((EasyPlexMainPlayer) host.context).preparePlayback(host.streamRequest);
    }
}
