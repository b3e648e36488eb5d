/*
 * Handles the state between ads. A cue point's ad call goes to AdBreakState, and SHOW_ADS goes to
 * AdPlayingState only when a pod has items. The state handing over control sets the resume flag
 * through resuming. That flag decides whether bind puts the content back and starts the player.
 * bind clears it once acted on, so a later bind does not restart playback.
 */
package ads.events.states;

import ads.events.AbstractAdHandler;
import ads.events.AdEvent;
import ads.events.AdEventListener2;
import ads.events.states.client.AdClient;
import app.core.ui.player.ads.state.AdPlayingState;
import network.api.AdPresenter;
import player.ads.state.AdDisplayState;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The content plays: a cue point's ad call moves to the ad break, and the cue point itself shows
 * the pod that the break received.
 */
public class IdleState extends AbstractAdHandler {
    private boolean resume;

    /**
     * Whether binding this state should (re)start the content: true after a preroll or an ad,
     * false after a mid-roll request, which leaves the content as it is.
     */
    public IdleState resuming(boolean resume) {
        this.resume = resume;
        return this;
    }

    @Override
    public AdEventListener2 onEvent(AdEvent event, AdClient listener) {
        switch (event) {
            case MAKE_AD_CALL:
                return listener.get(AdBreakState.class);
            case SHOW_ADS:
                // A null eventLogger, null items or an empty list all count as no pod, so SHOW_ADS
                // returns null.
                boolean hasPod = eventLogger != null && eventLogger.items != null && !eventLogger.items.isEmpty();
                return hasPod ? listener.get(AdPlayingState.class) : null;
            default:
                return null;
        }
    }

    @Override
    public void bind(AdPresenter adPresenter) {
        super.bind(adPresenter);
        // This returns before resume is cleared, so the flag stays set for the next bind.
        if (playerState == null) {
            return;
        }
        SimpleExoPlayer player = playerState.getActivePlayer();
        // A player with nothing on it yet (no preroll, or a player built again in onStart) gets
        // the content as well.
        boolean empty = player != null && player.getMediaItemCount() == 0;
        if (!resume && !empty) {
            return;
        }
        resume = false;
        // returnToContent runs when an ad was playing or the player holds no items. When only
        // resume is set, playback just restarts on what is already loaded.
        if (playerState.isAdPlaying || empty) {
            AdDisplayState.returnToContent(playerState, analytics);
        }
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }
}
