package app.player.adapters;

import android.content.DialogInterface;

import playback.LinkResolver;
import app.data.stream.EpisodeStream;
import player.controller.PlayerViewModel;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

/**
 * Dialog handler that plays the quality the user picked from a multi-quality list, keeping the
 * current episode's player metadata.
 */
public final class SeriesQualityClickListener implements DialogInterface.OnClickListener {
    public final SeriesQualityPickerCallback owner;
    /**
     * Raw list; each element is cast to c.m.a.d.a at click time, so it must only hold that type.
     */
    public final ArrayList qualities;
    public final EpisodeStream link;

    public SeriesQualityClickListener(SeriesQualityPickerCallback owner, ArrayList qualities, EpisodeStream link) {
        this.owner = owner;
        this.qualities = qualities;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog index i selects the URL, so the list order must match the order of the
        // options shown in the dialog.
        this.owner.holder.seriesClick.request =LinkResolver.create

                (((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).getMediaId(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer)owner.holder.seriesClick.context).getPlayerViewModel()).getMediaTitle(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer)owner.holder.seriesClick.context ).getPlayerViewModel()).getEpisodeNumber(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).getMediaType(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).getVideoId(),
                        ((c.m.a.d.a) qualities.get(i)).b,
                        String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).getVideoUri()),
                        null,
                        null, null, null,
                        null, null, null, null,
                        null,
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).getPlaybackPosition(), link.getHls(), null,
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).getShowId(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer)owner.holder.seriesClick.context).getPlayerViewModel()).getDescription(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).settingsOption.b, ((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).qualityOption.b, ((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).getQualityLabel(), null,
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.holder.seriesClick.context).getPlayerViewModel()).voteAverage.b);
        ((EasyPlexMainPlayer) owner.holder.seriesClick.context).prepareSourceQuietly(owner.holder.seriesClick.request);
        ((EasyPlexMainPlayer)owner.holder.seriesClick.playerHost).hideHeaderView(true);
    }

}
