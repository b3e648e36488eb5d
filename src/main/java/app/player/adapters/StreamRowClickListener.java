/*
 * Each click rereads the stream's flags, so a row acts on the EpisodeStream it holds at that
 * moment. Besides starting activities, it writes two adapter fields that others read: formatId
 * before the YouTube launcher runs, and streamInfo before the player prepares the direct source.
 */
package app.player.adapters;

import android.content.Intent;
import android.view.View;

import playback.LinkResolver;
import app.data.stream.EpisodeStream;
import player.controller.PlayerViewModel;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;

/**
 * Row click of MediaListAdapter2, the twin of PlayButtonClickListener: the stream's flags choose
 * between embed, YouTube extraction (YoutubeLinkLauncher), supported-host extraction
 * (QualitySelectionListener) and direct playback, checked in that order.
 */
public final class StreamRowClickListener implements View.OnClickListener {
    public final MediaListAdapter2.MediaViewHolder holder;
    public final EpisodeStream item;

    public StreamRowClickListener(MediaListAdapter2.MediaViewHolder holder, EpisodeStream item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        MediaListAdapter2 adapter = holder.adapter;
        // Each flag counts only when it equals 1; a stream with several flags set takes the first
        // matching branch, so embed wins over all the others.
        if (item.getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", item.getLink());
            adapter.context.startActivity(intent);
        } else if (item.getYoutubeLink() == 1) {
            // YouTube format tags for the preferred quality, read by YoutubeLinkLauncher
            String quality = adapter.playerHolder.getSettings().getDefaultYoutubeQuality();
            // Qualities other than 360p and 720p leave formatId as it was, whether it came from an
            // earlier click or from the adapter's initial value.
            if (quality.equals("360p")) {
                adapter.formatId = 18;
            } else if (quality.equals("720p")) {
                adapter.formatId = 22;
            }
            // Created after formatId is set, so the launcher sees the value chosen on this click.
            new YoutubeLinkLauncher(holder, adapter.context, item).b(item.getLink(), true);
        } else if (item.getSupportedHosts() == 1) {
            c.m.a.c_2 extractor = new c.m.a.c_2(adapter.context);
            // The listener goes into b_3 before b receives the link, so it is already present for
            // whatever the extractor reports.
            extractor.b_3 = new QualitySelectionListener(holder, item);
            extractor.b(item.getLink());
        } else {
            // Direct playback: the context must be the player activity; the new stream info keeps
            // the current item's metadata from the view model and swaps in this row's link and
            // getHls, the same arguments SeriesQualityClickListener builds from a dialog choice.
            PlayerViewModel model = (PlayerViewModel) ((EasyPlexMainPlayer) adapter.context).getPlayerViewModel();
            adapter.streamInfo = LinkResolver.create(model.getMediaId(), model.getMediaTitle(),
                    model.getEpisodeNumber(), model.getMediaType(), model.getVideoId(), item.getLink(),
                    String.valueOf(model.getVideoUri()), null, null, null, null, null, null, null, null,
                    null, model.getPlaybackPosition(), item.getHls(), null, model.getShowId(),
                    model.getDescription(), model.hasRecap.b, model.skipRecapStart.b,
                    model.getQualityLabel(), null, model.voteAverage.b);
            ((EasyPlexMainPlayer) adapter.context).prepareSourceQuietly(adapter.streamInfo);
            ((EasyPlexMainPlayer) adapter.callback).hideHeaderView(true);
        }
    }
}
