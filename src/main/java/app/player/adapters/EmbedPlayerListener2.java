/*
 * Holds only the row and implements none of the listener's methods itself; the row's subclass adds
 * the callbacks and reaches back to the row through viewHolder, fixed at construction.
 */
package app.player.adapters;

import extractor.EmbedPlayer;

/**
 * The resolver listener an episode row of EpisodeListAdapter sets for a supported-host link: it
 * keeps the row (viewHolder), so a quality picked in the dialog (QualityClickListener3) streams
 * through the row's startStream. The row's own listener extends this with the result handling.
 */
public abstract class EmbedPlayerListener2 implements EmbedPlayer.ExtractorListener {
    public final EpisodeListAdapter.InterstitialOwner viewHolder;

    public EmbedPlayerListener2(EpisodeListAdapter.InterstitialOwner viewHolder) {
        this.viewHolder = viewHolder;
    }
}
