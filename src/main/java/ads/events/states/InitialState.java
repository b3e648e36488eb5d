/*
 * Decides for each item whether a preroll is needed. HAS_PREROLL_AD leads to PreRollState.
 * NO_PREROLL_AD or ERROR lead to IdleState with resume set, so the content starts.
 */
package ads.events.states;

import ads.events.AbstractAdHandler;
import ads.events.AdEvent;
import ads.events.AdEventListener2;
import ads.events.states.client.AdClient;
import network.api.AdPresenter;

/**
 * The first state of every item: the ad slot is asked for the item's cue points, and a preroll
 * is asked for only when they hold one; the content starts otherwise.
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
        // Only a presenter that is also an AdEventData can receive the slot's answer. Any other
        // presenter gets an immediate verdict based on whether a slot exists.
        if (adPresenter.adSlot != null && adPresenter instanceof ads.http.AdEventData) {
            // The slot answers the cue-point fetch (onAdResult) with the item's cue points, or no
            // preroll.
            adPresenter.adSlot.onAdResult(adPresenter.adBreak, (ads.http.AdEventData) adPresenter);
        } else {
            // With no slot, NO_PREROLL_AD is sent at once, so onEvent moves straight to IdleState
            // with resume set.
            adPresenter.transitionTo(adPresenter.adSlot != null ? AdEvent.HAS_PREROLL_AD : AdEvent.NO_PREROLL_AD);
        }
    }
}
