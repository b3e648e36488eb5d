/*
 * Receives the files extracted for a YouTube video and plays one inside the player when it can. It
 * looks up the entry stored under the player's selectedQualityTag. If that entry has a URL, the
 * current media is rebuilt from the stored Media with that URL and prepared for playback. In every
 * other case, including when no files came back at all, it opens YoutubePlayer with the original
 * link instead.
 */
package app.player.listeners2;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.YoutubePlayer;

import playback.LinkResolver;
import player.controller.PlayerViewModel;

public class YoutubeExtractionCallback extends f.b.a.c_2 {
    public final EasyPlexMainPlayer player;
    public final Media media;
    public final String title;
    public final int quality;
    public final String link;

    public YoutubeExtractionCallback(final EasyPlexMainPlayer easyCloudMoviePlayer, final Context context, final Media easyCloudMedia, final String videoTitle, final int quality, final String youtubeID) {
        super(context);
        this.player = easyCloudMoviePlayer;
        this.media = easyCloudMedia;
        this.title = videoTitle;
        this.quality = quality;
        link = youtubeID;
    }


    @Override
    public void d(final SparseArray<f.b.a.d_2> ytFiles, final f.b.a.b extractCallback) {
        if (ytFiles != null) {
            // The lookup uses player.selectedQualityTag, not the quality given to the constructor;
            // that quality is only written into the rebuilt media.
            final f.b.a.d_2 sparseArray = ytFiles.get(player.selectedQualityTag);
            if (sparseArray != null) {
                String url = sparseArray.b;
                if (url != null) {
                    // The media's ids, title, backdrop, poster, IMDb id and rating come from the
                    // Media given at construction. The recap values come from the controller, and
                    // genreName comes from the player.
                    player.currentMedia = LinkResolver.create(String.valueOf(media.getId()),
                            String.valueOf(media.getTmdbId()),
                            title,
                            "0",
                            media.getTitle(),
                            url,
                            media.getBackdropPath(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            quality,
                            null,
                            media.getImdbExternalId(),
                            media.getPosterPath(),
                            ((PlayerViewModel) player.getController()).hasRecap.b,
                            ((PlayerViewModel) player.getController()).skipRecapStart.b,
                            player.genreName,
                            null,
                            media.getVoteAverage());
                    player.preparePlayback(player.currentMedia);
                    // Returning here skips the YoutubePlayer fallback once in-app playback has
                    // been prepared.
                    return;
                }
            }
            // This is reached when the selected tag has no entry or its URL is null. The link kept
            // from construction is passed as the extra named "link".
            Intent youtube = new Intent(player, YoutubePlayer.class);
            youtube.putExtra("link", link);
            player.startActivity(youtube);
            return;
        }
        // This is the same fallback for when extraction returned no files at all.
        Intent youtube = new Intent(player, YoutubePlayer.class);
        youtube.putExtra("link", link);
        player.startActivity(youtube);
    }
}
