/*
 * Resolves a chosen stream inside the running player once link results arrive. d looks up the
 * results map at the adapter's selectedIndex, which PlayButtonClickListener sets from the
 * preferred YouTube quality. With a non-null b value there, it builds a LinkResolver from that
 * URL, the stream's server and hls flag and the current PlayerViewModel state. It stores that
 * resolver in the adapter's request field, restarts the source through prepareSourceQuietly and
 * hides the header. Without a usable entry it opens YoutubePlayer on the stream's own link
 * instead.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import playback.LinkResolver;
import app.data.stream.EpisodeStream;
import player.controller.PlayerViewModel;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.YoutubePlayer;

public class LinkExtractorCallback extends f.b.a.c_2 {
    public final QualityAdapter.QualityViewHolder holder;
    /**
     * The stream row that was tapped; its server name, hls flag and raw link feed both branches of
     * d.
     */
    public final EpisodeStream link;

    public LinkExtractorCallback(QualityAdapter.QualityViewHolder holder, Context baseContext, EpisodeStream link) {
        super(baseContext);
        this.holder = holder;
        this.link = link;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b meta) {
        // A null map, a missing entry at selectedIndex or a null b all send control to the
        // YoutubePlayer branch; for a 720p preference selectedIndex is 22, so only a result stored
        // under key 22 is played here.
        if (sparseArray != null && sparseArray.get(holder.adapter.selectedIndex) != null && sparseArray.get(holder.adapter.selectedIndex).b != null) {
            String videoUrl = sparseArray.get(holder.adapter.selectedIndex).b;

            // Every media detail is read back from the PlayerViewModel of the activity held as the
            // adapter's context, so that context must be an EasyPlexMainPlayer or the cast throws.
            // The aspect-ratio label must be integer text, since Integer.parseInt throws
            // NumberFormatException otherwise.
            holder.adapter.request = LinkResolver.create(
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getMediaId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getMediaTitle(),
                    link.getServer(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getMediaType(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getVideoId(),
                    videoUrl,
                    String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getVideoUri()),
                    null, Integer.parseInt(((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getAspectRatioLabel()), null,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getTitle(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getSourceId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getSeriesName(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getSourceId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).episodePosition.b,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getTitle(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getPlaybackPosition(), link.getHls(), null,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getShowId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getDescription(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).hasRecap.b, ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).skipRecapStart.b, ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getQualityLabel(), ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getImdbId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).voteAverage.b);

            ((EasyPlexMainPlayer) holder.adapter.context).prepareSourceQuietly(holder.adapter.request);
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideHeaderView(true);
        } else {
            // Falls back to the stream's raw link, not to any resolved URL.
            Intent intent = new Intent(holder.adapter.context,
                    YoutubePlayer.class);
            intent.putExtra("link", link.getLink());
            holder.adapter.context
                    .startActivity(intent);
        }

    }

}
