/*
 * Turns the result of a link lookup into playback for a media item in the player. In d the result
 * arrives as a SparseArray keyed by int, and the entry under the adapter's qualityItag supplies a
 * URL string. That URL is packed with the media's details into a LinkResolver, stored on the
 * adapter and handed to the player activity. If the array, the entry or its URL is null, the
 * media's first video link opens in YoutubePlayer instead.
 */
package app.player.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.YoutubePlayer;

import playback.LinkResolver;

public class DirectLinkLauncher extends f.b.a.c_2 {
    public final PlayerMediaAdapter owner;
    public final Media media;
    public final String title;
    public final String subtitle;
    /**
     * Passed to LinkResolver.create in the slot right after media.getPremium().
     */
    public final int formatId;

    public DirectLinkLauncher(PlayerMediaAdapter owner, Context baseContext, Media media, String title, String IsPlayer, String subtitle, int formatId) {
        super(baseContext);
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.formatId = formatId;
    }

    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {

        if (sparseArray != null) {
            // The key is read from the adapter when the result arrives, not at construction. A
            // missing key makes SparseArray.get return null, which leads to the fallback.
            f.b.a.d_2 extractedLink = sparseArray.get(owner.qualityItag);
            if(extractedLink != null) {
                String url = extractedLink.b;
                if(url!=null) {
                    // The result is kept in owner.streamInfo as well as passed to preparePlayback,
                    // and owner.context must be an EasyPlexMainPlayer.
                    owner.streamInfo = LinkResolver.create(media.getId(), null,
                            title,
                            "0",
                            media.getTitle(),
                            url,
                            subtitle,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            media.getPremium(),
                            formatId,
                            media.getSubsType(),
                            media.getImdbExternalId(),
                            media.getPosterPath(),
                            media.getHasRecap(),
                            media.getSkipRecapStart(),
                            owner.genreName,
                            null,
                            media.getVoteAverage());
                    ((EasyPlexMainPlayer) owner.context).preparePlayback(owner.streamInfo);
                }
                else
                {
                    // All three fallbacks read media.getVideos().get(0) without a check, so the
                    // media must hold at least one video.
                    Intent intent = new Intent(owner.context, YoutubePlayer.class);
                    intent.putExtra("link", media.getVideos().get(0).getLink());
                    owner.context.startActivity(intent);
                }
            }else
             {
                 Intent intent = new Intent(owner.context, YoutubePlayer.class);
                 intent.putExtra("link", media.getVideos().get(0).getLink());
                 owner.context.startActivity(intent);
            }
        }
        else {
            Intent intent = new Intent(owner.context, YoutubePlayer.class);
            intent.putExtra("link", media.getVideos().get(0).getLink());
            owner.context.startActivity(intent);
        }
    }

}
