/*
 * Turns the result of a link lookup into playback for an anime episode. The constructor only
 * stores the episode details. d then reads the results map at the adapter's qualityItag; when that
 * entry holds a non-null b value, it builds a LinkResolver with the fixed "anime" type, saves it
 * as the adapter's streamInfo and hands it to the player activity's preparePlayback. Otherwise it
 * opens YoutubePlayer with the first stored video link of the media.
 */
package app.player.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import episodes.Episode;
import episodes.StreamSource;
import app.data.media.ExternalIds;
import playback.LinkResolver;
import app.season.EpisodeGroup;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.YoutubePlayer;

public class AnimeLinkCallback extends f.b.a.c_2 {
    /**
     * Gives access to the media being played and, through viewHolder.adsAdapter, to the context,
     * qualityItag, genreName and the streamInfo slot this callback writes.
     */
    public final MediaListFragment holder;
    public final String seasonId;
    public final String season,episodeTmdbId,stillPath,serverName,overview;
    public final String title;
    public final String episodeName;
    public final String tmdbId;
    public final String seasonNumber;
    public final int hls;
    public final Integer episodeNumber;
    public final Integer skipRecapStartIn;
    public final Integer hasRecap;
    public final ExternalIds externalIds;
    public final float rating;
 
    /**
     * The constructor takes a mediaType argument but never stores it; the request below always uses
     * "anime".
     */
    public AnimeLinkCallback(MediaListFragment holder, Context baseContext, String serverName, String mediaType, String title, String stillPath, Integer episodeNumber, String seasonNumber, String episodeTmdbId, String seasonId, String episodeName, String season, String tmdbId, int hls, ExternalIds externalIds,
                             String overview, Integer hasRecap, Integer skipRecapStartIn, float rating) {
        super(baseContext);
        this.holder = holder;
        this.seasonNumber = seasonNumber;
        this.episodeTmdbId = episodeTmdbId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.season = season;
        this.tmdbId = tmdbId;
        this.hls = hls;
        this.externalIds = externalIds;
        this.overview = overview;
        this.skipRecapStartIn = skipRecapStartIn;
        this.rating = rating;
        this.hasRecap = hasRecap;
        this.serverName = serverName;
        this.title = title;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;

    }

    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b meta) {

        // All three checks must pass before b is read: a null map, no entry at qualityItag, or an
        // entry with a null b each fall through to the YouTube fallback.
        if (sparseArray != null && sparseArray.get(holder.viewHolder.adsAdapter.qualityItag) != null && sparseArray.get(holder.viewHolder.adsAdapter.qualityItag).b != null) {
            String videoUrl = sparseArray.get(holder.viewHolder.adsAdapter.qualityItag).b;
            // Combines the stored episode fields with the media's id, premium flag and poster
            // path, the adapter's genreName and the IMDb id from externalIds, so externalIds must
            // be non-null here.
            holder.viewHolder.adsAdapter.streamInfo = LinkResolver.create
                    (holder.media.getId(), null,serverName,
                            "anime",title,videoUrl,stillPath, null,episodeNumber, seasonNumber,
                            episodeTmdbId, seasonId, episodeName, season, null,tmdbId,holder.media.getPremium(),hls
                            ,null,externalIds.getImdbId(), overview,hasRecap,skipRecapStartIn,
                            holder.viewHolder.adsAdapter.genreName,holder.media.getPosterPath(),rating);
            ((EasyPlexMainPlayer) holder.viewHolder.adsAdapter.context).preparePlayback(holder.viewHolder.adsAdapter.streamInfo);
        } else {

            Intent intent = new Intent(holder.viewHolder.adsAdapter.context,  YoutubePlayer.class);
            // Assumes the media has at least one season whose first episode has at least one
            // video; that video's link is what YoutubePlayer receives.
            intent.putExtra("link", ((StreamSource)((Episode)((EpisodeGroup)holder.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getLink());
            holder.viewHolder.adsAdapter.context.startActivity(intent);

        }
    }

}
