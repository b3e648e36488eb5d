/*
 * Starts an ad request for the presenter. The answer always comes back as an event on the
 * presenter, either from its slot or sent directly here.
 */
package player.ads.state;

import ads.events.AbstractAdHandler;
import network.api.AdPresenter;

/**
 * A state that asks the presenter's ad slot for a pod while the content waits or plays on.
 */
public abstract class AdLoadingState extends AbstractAdHandler {

    /**
     * Asks the slot for ads; the slot answers through the presenter with a received or empty
     * event. Without a slot the empty event is sent at once.
     */
    public void requestAds(AdPresenter adPresenter, ads.events.AdEvent emptyEvent) {
        // The slot receives the pod info and the presenter itself, which is how its answer finds
        // its way back.
        if (adPresenter.adSlot != null) {
            adPresenter.adSlot.onAdEvent(adPresenter.adPodInfo, adPresenter);
        } else {
            adPresenter.transitionTo(emptyEvent);
        }
    }
}
