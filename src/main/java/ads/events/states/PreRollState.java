/*
 * Loads the preroll. Binding starts the ad request, a received preroll moves to AdPlayingState,
 * and every empty or failed outcome moves to IdleState with resume set.
 */
package ads.events.states;

import ads.events.AdEvent;
import ads.events.AdEventListener2;
import ads.events.states.client.AdClient;
import app.core.ui.player.ads.state.AdPlayingState;
import network.api.AdPresenter;
import player.ads.state.AdLoadingState;

/**
 * Waits for the preroll pod before the content starts; the pod is shown as soon as it arrives.
 */
public class PreRollState extends AdLoadingState {

    @Override
    public AdEventListener2 onEvent(AdEvent event, AdClient listener) {
        switch (event) {
            case PRE_ROLL_AD_RECEIVED:
                return listener.get(AdPlayingState.class);
            case NO_PREROLL_AD:
            case EMPTY_AD:
            case ERROR:
                return listener.get(IdleState.class).resuming(true);
            default:
                return null;
        }
    }

    @Override
    public void bind(AdPresenter adPresenter) {
        super.bind(adPresenter);
        // AdBreakState passes EMPTY_AD here, while this state passes NO_PREROLL_AD. Both map to
        // IdleState in this state's onEvent.
        requestAds(adPresenter, AdEvent.NO_PREROLL_AD);
    }
}
