/*
 * Holds only the observer and implements none of the listener's methods; the observer's subclass
 * adds them and plays a picked quality through owner, fixed at construction.
 */
package app.player.adapters;

import extractor.EmbedPlayer;

/**
 * The resolver listener PlayerLinkObserver sets for a supported-host link when the external-id
 * lookup failed: it keeps the observer (owner), so a quality picked in the dialog
 * (RelatedQualityClickListener) plays through the observer's host. The observer's own listener
 * extends this with the result handling.
 */
public abstract class PlayerHostBinding implements EmbedPlayer.ExtractorListener {
    public final PlayerLinkObserver owner;

    public PlayerHostBinding(PlayerLinkObserver owner) {
        this.owner = owner;
    }
}
