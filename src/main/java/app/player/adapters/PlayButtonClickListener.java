package app.player.adapters;

import android.content.Intent;
import android.view.View;

import playback.LinkResolver;
import app.data.stream.EpisodeStream;
import player.controller.PlayerViewModel;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;

/**
 * Play button for one series link; the link's flags choose between embed, YouTube extraction,
 * supported-host extraction and direct playback, checked in that order.
 */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final PopularSeriesDialogClick.LinkViewHolder owner;
    public final EpisodeStream link;

    public PlayButtonClickListener(PopularSeriesDialogClick.LinkViewHolder owner, EpisodeStream link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public final void onClick(View it) {
        PopularSeriesDialogClick.LinkViewHolder owner = this.owner;
        EpisodeStream link = this.link;

        // The embed flag is checked first, so an embed link never reaches the YouTube or host
        // branches even if those flags are also 1.
        if (link.getEmbed() == 1) {
            String link_embed = link.getLink();
            Intent intent = new Intent(owner.seriesClick.context, EmbedActivity.class);
            intent.putExtra("link", link_embed);
            owner.seriesClick.context.startActivity(intent);
        } else if (link.getYoutubeLink() == 1) {
            // Only "360p" and "720p" change selectedIndex; any other setting keeps the previous
            // value, and a null setting throws on equals.
            String quality = owner.seriesClick.playerSettings.getSettings().getDefaultYoutubeQuality();
            // YouTube format tags for the preferred quality
            if (quality.equals("360p")) {
                // Format tag 18 is used for 360p; LinkExtractorCallback reads the stream stored
                // under this index.
                owner.seriesClick.selectedIndex = 18;
            } else if (quality.equals("720p")) {
                // Format tag 22 is used for 720p.
                owner.seriesClick.selectedIndex = 22;
            }

            DismissDialogClick extract = new DismissDialogClick(owner, owner.seriesClick.context, link);
            extract.b(link.getLink(), true);
        } else if (link.getSupportedHosts() == 1) {
            c.m.a.c_2 extractor = new c.m.a.c_2(owner.seriesClick.context);
            // The callback is set before extraction starts, so results are delivered to it.
            extractor.b_3 = new SeriesQualityPickerCallback(owner, link);
            extractor.b(link.getLink());
        } else {
            // Direct playback: link.getLink() is passed as the stream URL with no extraction step.
            owner.seriesClick.request = LinkResolver.create

                    (((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).getMediaId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer)owner.seriesClick.context).getPlayerViewModel()).getMediaTitle(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer)owner.seriesClick.context ).getPlayerViewModel()).getEpisodeNumber(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).getMediaType(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).getVideoId(),
                    link.getLink(),
                    String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).getVideoUri()),
                    null,
                    null, null, null,
                   null, null, null, null,
                    null,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).getPlaybackPosition(), link.getHls(), null,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).getShowId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer)owner.seriesClick.context).getPlayerViewModel()).getDescription(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).settingsOption.b, ((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).qualityOption.b, ((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).getQualityLabel(), null,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) owner.seriesClick.context).getPlayerViewModel()).voteAverage.b);
            ((EasyPlexMainPlayer) owner.seriesClick.context).prepareSourceQuietly(owner.seriesClick.request);
            ((EasyPlexMainPlayer)owner.seriesClick.playerHost).hideHeaderView(true);
        }

    }

}
