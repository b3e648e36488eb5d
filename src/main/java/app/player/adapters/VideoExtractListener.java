/*
 * Receives YouTube extraction results for a media item and turns them into playback. It carries
 * the metadata that the PlayerLinkObserver gathered, reads the preferred itag from
 * request.host.qualityItag and writes the resulting request to request.host.streamRequest before
 * EasyPlexMainPlayer plays it. Three cases all lead to the same fallback: no result array, no
 * entry for the itag, or an entry without a url.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import app.data.media.ExternalIds;
import playback.LinkResolver;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.YoutubePlayer;
import youtube.extractor.ExtractCallback;
import youtube.extractor.ExtractedLink;
import youtube.extractor.LinkExtractor;

/**
 * When extraction finishes, this plays the stream found under the host's qualityItag key.
 * Otherwise it falls back to YoutubePlayer with the first episode's raw link.
 */
public class VideoExtractListener extends LinkExtractor {
    public final PlayerLinkObserver request;
    public final String title;
    public final String season;
    public final String episode;
    public final Integer year;
    public final String imdbId;
    public final String tmdbId;
    public final String genre;
    public final String language;
    public final String posterUrl;
    public final String backdropUrl;
    public final Integer rating;
    public final Integer votes;
    public final ExternalIds externalIds;
    public final String overview;
    public final int runtime;
    public final float speed;

    /**
     * The pl argument is kept as overview, while context goes only to the LinkExtractor
     * superclass.
     */
    public VideoExtractListener(PlayerLinkObserver request, Context context, String title, String type, String season, String episode, Integer year, String imdbId, String tmdbId, String genre, String language, String posterUrl, String backdropUrl, int runtime, ExternalIds externalIds, String pl, Integer rating, Integer votes, float speed) {
        super(context);
        this.request = request;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.year = year;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.genre = genre;
        this.language = language;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.runtime = runtime;
        this.externalIds = externalIds;
        this.overview =pl;
        this.rating = rating;
        this.votes = votes;
        this.speed = speed;

    }


    @SuppressLint("StaticFieldLeak")
    @Override
    public void onExtract(SparseArray<ExtractedLink> sparseArray, ExtractCallback extractCallback) {


        // A null array means extraction produced nothing, and the YouTube player is opened
        // instead.
        if (sparseArray != null) {
            // The host's qualityItag is the lookup key. A key the extractor did not return
            // gives null and takes the fallback.
            ExtractedLink ytFile = sparseArray.get(request.host.qualityItag);
            if (ytFile != null) {
                // An entry can exist without a url; that case falls back too.
                String downloadUrl = ytFile.url;
                if (downloadUrl != null) {
                    // externalIds must be non-null here, or getImdbId throws. streamRequest is
                    // stored on the host before preparePlayback, and the host context must be an
                    // EasyPlexMainPlayer.
                    request.host.streamRequest = LinkResolver.create(request.media.getId() , null ,title, "1", season, downloadUrl, episode, null, year, imdbId, tmdbId, genre, language, posterUrl, null, backdropUrl, request.media.getPremium(), runtime, null, externalIds.getImdbId(), overview, rating, votes, request.host.adProvider, request.media.getName(), speed);

                    ((EasyPlexMainPlayer) request.host.context).preparePlayback(request.host.streamRequest);

                } else  {
                    Intent intent = new Intent(request.host.context, YoutubePlayer.class);
                    // The fallback always sends the first season's first episode's first video
                    // link, not an extracted one, so those lists must be non-empty.
                    intent.putExtra("link", request.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                    request.host.context.startActivity(intent);
                }

            } else {

                // For example, qualityItag 22 when the extractor returned only key 18 arrives
                // here.
                Intent intent = new Intent(request.host.context, YoutubePlayer.class);
                intent.putExtra("link", request.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                request.host.context.startActivity(intent);

            }
        } else {
            // Same fallback as above, used when the extractor returned no array.
            Intent intent = new Intent(request.host.context, YoutubePlayer.class);
            intent.putExtra("link", request.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
            request.host.context.startActivity(intent);

        }


    }

}
