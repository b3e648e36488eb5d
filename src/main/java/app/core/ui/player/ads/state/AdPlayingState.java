/*
 * A state of the ad state machine for playing the head ad as video. onEvent picks the next state
 * from an event. bind checks the ad, the player state and the active player, and either moves the
 * presenter on at once or puts the ad's media source into the player. The presenter's transitions
 * are the only way out of this state.
 */
package app.core.ui.player.ads.state;

import ads.events.AdEvent;
import ads.events.AdEventListener2;
import ads.events.states.IdleState;
import ads.events.states.client.AdClient;
import network.api.AdPresenter;
import playback.LinkResolver;
import player.ads.state.AdDisplayState;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Plays the head of the pod as video on the player; the presenter moves on when it ends.
 */
public class AdPlayingState extends AdDisplayState {

    @Override
    public AdEventListener2 onEvent(AdEvent event, AdClient listener) {
        switch (event) {
            case NEXT_AD:
                // A further NEXT_AD keeps this same state.
                return this;
            case VPAID_MANIFEST:
                // A manifest event hands the ad over to the VpaidState taken from the client.
                return listener.get(VpaidState.class);
            case AD_FINISH:
            case VPAID_FINISH:
            case BACK_TO_PLAYER_FROM_VAST_AD:
            case ERROR:
                // Every end, back or error event returns to the idle state, marked as resuming.
                return listener.get(IdleState.class).resuming(true);
            default:
                // Any other event yields null rather than a state.
                return null;
        }
    }

    @Override
    public void bind(AdPresenter adPresenter) {
        super.bind(adPresenter);
        LinkResolver ad = headOf(adPresenter);
        // With no ad or no player state, the ad ends at once, before anything touches the player.
        if (ad == null || playerState == null) {
            adPresenter.transitionTo(AdEvent.AD_FINISH);
            return;
        }
        // The pod's vpaid flag sends the ad to the web view instead.
        if (ad.isDownloaded) {
            adPresenter.transitionTo(AdEvent.VPAID_MANIFEST);
            return;
        }
        // From here on the ad is not VPAID, so it needs both an active player and a prepared media
        // source.
        SimpleExoPlayer player = playerState.getActivePlayer();
        if (player == null || ad.mediaSource == null) {
            // Nothing can play it: count it as played, which dequeues it.
            adPresenter.onAdComplete();
            return;
        }
        // Content is left before the source is swapped. The true argument to setMediaSource resets
        // the position, so the ad starts from its beginning.
        leaveContent(playerState);
        player.setMediaSource(ad.mediaSource, true);
        // prepare followed by setPlayWhenReady(true) starts the ad as soon as it has buffered.
        player.prepare();
        player.setPlayWhenReady(true);
    }
}
