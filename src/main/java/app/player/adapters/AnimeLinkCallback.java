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

/**
 * Extraction callback for anime episodes; it carries every metadata field it needs itself rather
 * than reading the player view model.
 */
public class AnimeLinkCallback extends f.b.a.c_2 {
    public final MediaListFragment holder;
    public final String genre;
    public final String studio,year,server,name,qualityLabel;
    public final String quality;
    public final String country;
    public final String overview;
    public final String episode;
    public final int sourceType;
    public final Integer seasonNumber;
    public final Integer episodeIndex;
    public final Integer seasonIndex;
    public final ExternalIds externalIds;
    public final float rating;
 
    /**
     * The constructor takes a type argument but never stores it; the request below always uses
     * "anime".
     */
    public AnimeLinkCallback(MediaListFragment holder, Context baseContext, String name, String type, String quality, String server, Integer seasonNumber, String episodeNumber, String year, String genre, String country, String studio, String overview, int sourceType, ExternalIds externalIds,
                             String qualityLabel, Integer seasonIndex, Integer episodeIndex, float rating) {
        super(baseContext);
        this.holder = holder;
        this.episode = episodeNumber;
        this.year = year;
        this.genre = genre;
        this.country = country;
        this.studio = studio;
        this.overview = overview;
        this.sourceType = sourceType;
        this.externalIds = externalIds;
        this.qualityLabel = qualityLabel;
        this.episodeIndex = episodeIndex;
        this.rating = rating;
        this.seasonIndex = seasonIndex;
        this.name = name;
        this.quality = quality;
        this.server = server;
        this.seasonNumber = seasonNumber;

    }

    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b meta) {

        // The entry is chosen by the adapter's qualityItag, so that field must be set before
        // extraction; a missing entry or URL leads to the fallback branch.
        if (sparseArray != null && sparseArray.get(holder.viewHolder.adsAdapter.qualityItag) != null && sparseArray.get(holder.viewHolder.adsAdapter.qualityItag).b != null) {
            String videoUrl = sparseArray.get(holder.viewHolder.adsAdapter.qualityItag).b;
            holder.viewHolder.adsAdapter.streamInfo = LinkResolver.create
                    (holder.media.getId(), null,name,
                            "anime",quality,videoUrl,server, null,seasonNumber, episode,
                            year, genre, country, studio, null,overview,holder.media.getPremium(),sourceType
                            ,null,externalIds.getImdbId(), qualityLabel,seasonIndex,episodeIndex,
                            holder.viewHolder.adsAdapter.genreName,holder.media.getPosterPath(),rating);
            ((EasyPlexMainPlayer) holder.viewHolder.adsAdapter.context).preparePlayback(holder.viewHolder.adsAdapter.streamInfo);
        } else {

            Intent intent = new Intent(holder.viewHolder.adsAdapter.context,  YoutubePlayer.class);
            // The fallback always opens the first stream of the first episode in the first group,
            // and throws if any of those lists is empty.
            intent.putExtra("link", ((StreamSource)((Episode)((EpisodeGroup)holder.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getLink());
            holder.viewHolder.adsAdapter.context.startActivity(intent);

        }
    }

}
