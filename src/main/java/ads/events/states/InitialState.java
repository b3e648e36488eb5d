package ads.events.states;

import ads.events.AbstractAdHandler;
import ads.events.AdEvent;
import ads.events.AdEventListener2;
import ads.events.states.client.AdClient;
import network.api.AdPresenter;

/**
 * The first state of every item: a preroll is asked for when the presenter has an ad slot, and
 * the content starts otherwise.
 */
public class InitialState extends AbstractAdHandler {

    @Override
    public AdEventListener2 onEvent(AdEvent event, AdClient listener) {
        switch (event) {
            case HAS_PREROLL_AD:
                return listener.get(PreRollState.class);
            case NO_PREROLL_AD:
            case ERROR:
                return listener.get(IdleState.class).resuming(true);
            default:
                return null;
        }
    }

    @Override
    public void bind(AdPresenter adPresenter) {
        super.bind(adPresenter);
        adPresenter.transitionTo(adPresenter.adSlot != null ? AdEvent.HAS_PREROLL_AD : AdEvent.NO_PREROLL_AD);
    }
}
