/*
 * Applies a quality chosen from a dialog to the current episode. The tapped index selects a
 * QualityOption from links. A new request is rebuilt from the fields the player's view model
 * already holds, with that option's URL and the resolver's HLS flag. The request is stored on the
 * adapter, handed to the player through prepareSourceQuietly, and then the header view is hidden.
 */
package app.player.adapters;

import android.content.DialogInterface;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.data.stream.EpisodeStream;
import playback.LinkResolver;
import player.controller.PlayerViewModel;
import extractor.model.QualityOption;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        final QualityPickerCallback holderi = this.owner;
        // links is a raw ArrayList, so each element is cast to QualityOption only when it is read.
        final ArrayList terms =  this.links;
        final EpisodeStream hmKey1 = this.resolver;

        // The host context must be an EasyPlexMainPlayer whose view model is a PlayerViewModel.
        // Every field is read from that same model, so the rebuilt request keeps the playing
        // item's identity and metadata.
        final String mediaId = ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getMediaId();
        final String substring = ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getMediaTitle();
        final String substring2 = ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getMediaType();
        final String qString = ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getEpisodeNumber();
        final String videoUri = String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getVideoUri());
        final String aDefault=((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getVideoId();


        // The chosen option's url is the sixth argument, the slot the other calls fill with the
        // stream link. Everything else is copied from the view model, except the HLS flag from the
        // resolver and the nulls. The result is kept on the adapter's request field.
        holderi.holder.adapter.request = LinkResolver.create(mediaId, substring, qString, substring2, aDefault, ((QualityOption)terms.get(i)).url, videoUri, null, null, null, ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getTitle(), ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getSourceId(), ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getSeriesName(), null , ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).episodePosition.b, ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getTitle(), ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getPlaybackPosition(), hmKey1.getHls(), null, ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getShowId() , ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getDescription() , ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).hasRecap.b, ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).skipRecapStart.b , ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getQualityLabel() , ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).getImdbId() , ((PlayerViewModel) ((EasyPlexMainPlayer) holderi.holder.adapter.context).getPlayerViewModel()).voteAverage.b );
       ( (EasyPlexMainPlayer) holderi.holder.adapter.context).prepareSourceQuietly(holderi.holder.adapter.request);
        ((EasyPlexMainPlayer) holderi.holder.adapter.playerHost).hideHeaderView(true);
    }

    public QualityClickListener2(QualityPickerCallback owner, ArrayList links, EpisodeStream resolver) {
        this.owner = owner;
        this.links = links;
        this.resolver = resolver;
    }

    /**
     * Owner whose holder's adapter supplies the context, playerHost and request field.
     */
    public final QualityPickerCallback owner;
    public final ArrayList links;
    /**
     * Source of the HLS flag for the rebuilt request.
     */
    public final EpisodeStream resolver;
}
