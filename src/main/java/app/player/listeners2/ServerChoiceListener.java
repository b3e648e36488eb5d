/*
 * Dialog click listener for picking a server. The chosen index selects a QualityOption from links.
 * LinkResolver.create packs its url into the player's currentMedia, along with the Media's id,
 * title, images, external id and vote average, the quality label, the index and the controller's
 * recap values. The player then prepares playback of that new value.
 */
package app.player.listeners2;

import android.content.DialogInterface;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import extractor.model.QualityOption;

import player.controller.PlayerViewModel;

import playback.LinkResolver;

import java.util.ArrayList;

public final class ServerChoiceListener implements DialogInterface.OnClickListener {

    public final QualitySelectListener playerRef;
    public final Media media;
    public final String quality;
    public final ArrayList links;
    public final int index;

    public ServerChoiceListener(final QualitySelectListener playerRef,
                                final Media media,
                                final String quality,
                                final ArrayList links,
                                final int index) {
        this.playerRef = playerRef;
        this.media = media;
        this.quality = quality;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The Media id is passed twice as strings and "0" is a fixed value. Every element of links
        // must be a QualityOption and which must be in range, or the cast or the get throws.
        playerRef.player.currentMedia = LinkResolver.create(String.valueOf(media.getId()),
                String.valueOf(media.getId()),
                quality,
                "0",
                media.getTitle(),
                ((QualityOption) links.get(which))
                        .url,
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
                index,
                null,
                media.getImdbExternalId(),
                media.getPosterPath(),
                ((PlayerViewModel) playerRef.player
                        .getPlayerController()).hasRecap.b,
                ((PlayerViewModel) playerRef.player
                        .getPlayerController()).skipRecapStart.b,
                playerRef.player.genreName,
                null,
                media.getVoteAverage());
        // currentMedia is assigned first, so preparePlayback receives the object that was just
        // built.
        final EasyPlexMainPlayer player = playerRef.player;
        player.preparePlayback(player.currentMedia);
    }
}
