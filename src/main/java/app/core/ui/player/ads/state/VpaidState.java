/*
 * A state of the ad state machine for showing the head ad in the web bridge. onEvent maps events
 * to the next state. bind checks the ad, whether the pod is complete and whether a media loader
 * exists, then either finishes through the presenter or leaves content and loads the ad.
 */
package app.core.ui.player.ads.state;

import ads.events.AdEvent;
import ads.events.AdEventListener2;
import ads.events.states.IdleState;
import ads.events.states.client.AdClient;
import network.api.AdPresenter;
import playback.LinkResolver;
import player.ads.state.AdDisplayState;

/**
 * Shows the head of the pod through the player's web bridge; the bridge ends it with a finish or
 * back event.
 */
public class VpaidState extends AdDisplayState {

    @Override
    public AdEventListener2 onEvent(AdEvent event, AdClient listener) {
        switch (event) {
            case VPAID_MANIFEST:
                // A repeated manifest event keeps this state.
                return this;
            case NEXT_AD:
                // NEXT_AD moves to AdPlayingState, which sends the ad back here when its own check
                // points to VPAID.
                return listener.get(AdPlayingState.class);
            case AD_FINISH:
            case VPAID_FINISH:
            case BACK_TO_PLAYER_FROM_VAST_AD:
            case ERROR:
                // Every end, back or error event returns to idle, marked as resuming; other events
                // yield null.
                return listener.get(IdleState.class).resuming(true);
            default:
                return null;
        }
    }

    @Override
    public void bind(AdPresenter adPresenter) {
        super.bind(adPresenter);
        LinkResolver ad = headOf(adPresenter);
        // Any missing piece finishes the VPAID ad at once through the presenter, so content is
        // never left without something to show.
        if (ad == null || isIncomplete(adPresenter) || components.mediaLoader == null) {
            adPresenter.transitionTo(AdEvent.VPAID_FINISH);
            return;
        }
        // Content is left before loadAd so the web bridge takes over the display.
        leaveContent(playerState);
        components.mediaLoader.loadAd(ad);
    }
}
