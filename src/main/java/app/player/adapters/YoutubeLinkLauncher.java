/*
 * Turns the result of a link lookup for an episode stream row into playback inside the running
 * player. In d, the entry keyed by the adapter's formatId supplies a URL. It is combined with the
 * media details the player's PlayerViewModel holds and the row's getHls value into a LinkResolver,
 * which is stored on MediaListAdapter2. That source is loaded through prepareSourceQuietly, and
 * then the header view is hidden. If the array, the entry or its URL is null, the row's own link
 * opens in YoutubePlayer.
 */
package app.player.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.YoutubePlayer;

import app.data.stream.EpisodeStream;
import playback.LinkResolver;
import player.controller.PlayerViewModel;

public class YoutubeLinkLauncher extends f.b.a.c_2 {
    /**
     * The row whose adapter supplies formatId, context, streamInfo and callback when d runs.
     */
    public final MediaListAdapter2.MediaViewHolder holder;
    public final EpisodeStream item;

    public YoutubeLinkLauncher(MediaListAdapter2.MediaViewHolder holder, Context baseContext, EpisodeStream item) {
        super(baseContext);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {

        if (sparseArray != null) {
            // formatId is read when the result arrives, so its value at that moment picks the
            // entry. A missing key makes SparseArray.get return null, which takes the fallback.
            f.b.a.d_2 extractedLink = sparseArray.get(holder.adapter.formatId);
            if(extractedLink != null) {
                String url = extractedLink.b;
                if(url!=null) {
                    // Every media field comes from the current player's view model rather than
                    // from this row. The new source therefore keeps the playing item's id, title,
                    // type, episode and recap data, and only the URL and getHls value are new.
                    // Both holder.adapter.context and holder.adapter.callback must be
                    // EasyPlexMainPlayer instances, or the casts fail.
                    holder.adapter.streamInfo = LinkResolver.create(((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getMediaId(),
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getMediaTitle(),
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getMediaType(),
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getEpisodeNumber(),
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getVideoId(),
                            url,
                            String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getVideoUri()),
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
                            item.getHls(),
                            null,
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getShowId(),
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getDescription(),
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).hasRecap.b,
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).skipRecapStart.b,
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getQualityLabel(),
                            null,
                            ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).voteAverage.b
                    );
                    ((EasyPlexMainPlayer) holder.adapter.context).prepareSourceQuietly(holder.adapter.streamInfo);
                    ((EasyPlexMainPlayer) holder.adapter.callback).hideHeaderView(true);
                }
                else
                {
                    // The fallbacks use the row's own getLink, so they do not depend on the
                    // player's view model.
                    Intent intent = new Intent(holder.adapter.context, YoutubePlayer.class);
                    intent.putExtra("link", item.getLink());
                    holder.adapter.context.startActivity(intent);
                }
            }else
            {
                // Reached when there is no entry under formatId.
                Intent intent = new Intent(holder.adapter.context, YoutubePlayer.class);
                intent.putExtra("link", item.getLink());
                holder.adapter.context.startActivity(intent);
            }
        }
        else {
            // Reached when the lookup delivered no array at all.
            Intent intent = new Intent(holder.adapter.context, YoutubePlayer.class);
            intent.putExtra("link", item.getLink());
            holder.adapter.context.startActivity(intent);
        }
    }

}
