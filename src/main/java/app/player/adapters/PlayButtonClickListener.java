/*
 * Starts the stream for a tapped row in the quality list, choosing one of four routes by the
 * stream's flags. The checks run in order, so a stream with embed set to 1 always opens
 * EmbedActivity even if its YouTube or supported-host flag is also 1. A YouTube link first sets
 * the adapter's selectedIndex and then goes through LinkExtractorCallback. A supported-host link
 * goes through a c.m.a.c_2 instance with QualityPickerCallback, and any other link is played
 * directly.
 */
package app.player.adapters;

import android.content.Intent;
import android.view.View;

import playback.LinkResolver;
import app.data.stream.EpisodeStream;
import player.controller.PlayerViewModel;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final QualityAdapter.QualityViewHolder owner;
    public final EpisodeStream link;

    public PlayButtonClickListener(QualityAdapter.QualityViewHolder owner, EpisodeStream link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public final void onClick(View it) {
        QualityAdapter.QualityViewHolder owner = this.owner;
        EpisodeStream link = this.link;

        if (link.getEmbed() == 1) {
            String link_embed = link.getLink();
            Intent intent = new Intent(owner.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link_embed);
            owner.adapter.context.startActivity(intent);
        } else if (link.getYoutubeLink() == 1) {
            // getDefaultYoutubeQuality must not return null, as equals is called on it.
            String quality = owner.adapter.playerSettings.getSettings().getDefaultYoutubeQuality();
            // YouTube format tags for the preferred quality
            if (quality.equals("360p")) {
                // Only "360p" and "720p" are mapped; any other value leaves selectedIndex at
                // whatever it held before, and LinkExtractorCallback then looks up that key. For
                // "720p" the result stored under key 22 is the one played.
                owner.adapter.selectedIndex = 18;
            } else if (quality.equals("720p")) {
                owner.adapter.selectedIndex = 22;
            }

            LinkExtractorCallback extract = new LinkExtractorCallback(owner, owner.adapter.context, link);
            // The same row and stream are handed over so the callback can fall back to the
            // stream's own link.
            extract.b(link.getLink(), true);
        } else if (link.getSupportedHosts() == 1) {
            c.m.a.c_2 extractor = new c.m.a.c_2(owner.adapter.context);
            // QualityPickerCallback receives this row and stream and deals with the returned
            // options through its a and onError overrides.
            extractor.b_3 = new QualityPickerCallback(owner, link);
            extractor.b(link.getLink());
        } else {
            // Here the stream link itself is the URL, with no lookup step. Title, series, episode
            // and IMDb fields are passed as null, and the result is stored in the adapter's
            // request field before the source is restarted and the header hidden.
            owner.adapter.request = LinkResolver.create

                    (((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getMediaId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer)owner.adapter.context).getPlayerViewModel()).getMediaTitle(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer)owner.adapter.context ).getPlayerViewModel()).getEpisodeNumber(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getMediaType(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getVideoId(),
                    link.getLink(),
                    String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getVideoUri()),
                    null,
                    null, null, null,
                   null, null, null, null,
                    null,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getPlaybackPosition(), link.getHls(), null,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getShowId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer)owner.adapter.context).getPlayerViewModel()).getDescription(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).hasRecap.b, ((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).skipRecapStart.b, ((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getQualityLabel(), null,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).voteAverage.b);
            ((EasyPlexMainPlayer) owner.adapter.context).prepareSourceQuietly(owner.adapter.request);
            ((EasyPlexMainPlayer)owner.adapter.playerHost).hideHeaderView(true);
        }

    }

}
