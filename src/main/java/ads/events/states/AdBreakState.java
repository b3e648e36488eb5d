/*
 * Loads a mid-roll ad break. Binding starts the ad request, and every answer, even an error, goes
 * back to the idle state without restarting the content.
 */
package ads.events.states;

import ads.events.AdEvent;
import ads.events.AdEventListener2;
import ads.events.states.client.AdClient;
import network.api.AdPresenter;
import player.ads.state.AdLoadingState;

/**
 * Asks for a mid-roll pod ahead of its cue point while the content plays on; the pod is shown when
 * the cue point is reached.
 */
public class AdBreakState extends AdLoadingState {

    @Override
    public AdEventListener2 onEvent(AdEvent event, AdClient listener) {
        switch (event) {
            case AD_RECEIVED:
            case EMPTY_AD:
            case NO_PREROLL_AD:
            case ERROR:
                // Even AD_RECEIVED leads back to IdleState. The pod is shown later, when IdleState
                // gets SHOW_ADS at the cue point.
                return listener.get(IdleState.class).resuming(false);
            default:
                return null;
        }
    }

    @Override
    public void bind(AdPresenter adPresenter) {
        super.bind(adPresenter);
        requestAds(adPresenter, AdEvent.EMPTY_AD);
    }
}
