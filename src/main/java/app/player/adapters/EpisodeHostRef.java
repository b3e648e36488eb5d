/*
 * Holds only the EpisodeAdapter row and implements none of the declared listener's methods;
 * subclasses add them and reach the row through the final viewHolder.
 */
package app.player.adapters;

/**
 * The resolver listener an episode row of EpisodeAdapter sets for a supported-host link: it keeps
 * the row (viewHolder), so a quality picked in the dialog (QualityClickListener) streams through
 * the row's startStream. The row's own listener extends this with the result handling.
 */
public abstract class EpisodeHostRef implements c.m.a.c_2.a {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public EpisodeHostRef(EpisodeAdapter.EpisodeViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
