/*
 * Handles a choice in a quality dialog: the chosen element's b becomes the link, while media id,
 * title, episode number, type, video id, position, recap and vote data are all copied from the
 * player activity's PlayerViewModel, so only the quality changes. The new stream info is stored on
 * owner.owner.adapter, loaded with prepareSourceQuietly, and the header is then hidden through the
 * adapter's callback. The arguments match the direct-playback branch of StreamRowClickListener one
 * for one, except that the link comes from the dialog.
 */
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
    /**
     * Only owner.owner.adapter is used: its context for the view model and the player, its
     * callback for the header, and its streamInfo field for the result.
     */
    public final QualitySelectionListener owner;
    /**
     * Raw list; each element is cast to c.m.a.d.a at click time, so it must only hold that type.
     */
    public final ArrayList qualities;
    /**
     * Supplies only getHls to the new stream info; its own link is replaced by the dialog's
     * choice.
     */
    public final EpisodeStream link;

    public SeriesQualityClickListener(QualitySelectionListener owner, ArrayList qualities, EpisodeStream link) {
        this.owner = owner;
        this.qualities = qualities;
        this.link = link;
    }

    /**
     * Each argument casts the adapter's context again and rereads the view model, so the values
     * are those current at the click; if context or callback is not the player activity a cast
     * throws. Example: an episode at position 120000 switched to another quality keeps its media
     * id, episode number and that position, and only the link changes.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog index i selects the URL, so the list order must match the order of the
        // options shown in the dialog.
        this.owner.owner.adapter.streamInfo =LinkResolver.create

                (((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).getMediaId(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer)owner.owner.adapter.context).getPlayerViewModel()).getMediaTitle(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer)owner.owner.adapter.context ).getPlayerViewModel()).getEpisodeNumber(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).getMediaType(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).getVideoId(),
                        ((c.m.a.d.a) qualities.get(i)).b,
                        String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).getVideoUri()),
                        null,
                        null, null, null,
                        null, null, null, null,
                        null,
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).getPlaybackPosition(), link.getHls(), null,
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).getShowId(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer)owner.owner.adapter.context).getPlayerViewModel()).getDescription(),
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).hasRecap.b, ((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).skipRecapStart.b, ((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).getQualityLabel(), null,
                        ((PlayerViewModel) ((EasyPlexMainPlayer) owner.owner.adapter.context).getPlayerViewModel()).voteAverage.b);
        ((EasyPlexMainPlayer) owner.owner.adapter.context).prepareSourceQuietly(owner.owner.adapter.streamInfo);
        ((EasyPlexMainPlayer)owner.owner.adapter.callback).hideHeaderView(true);
    }

}
